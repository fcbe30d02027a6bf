/*
 * Wraps a callback and runs it each time this object is invoked.
 */
package app.privobex.ui

class InvokeCallbackA(
    val callback: () -> Unit,
) : () -> Unit{
    override fun invoke() {
        callback()
    }
}
