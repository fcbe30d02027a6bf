/*
 * Function object whose every invocation just runs the wrapped callback.
 */
package app.privobex.ui

class InvokeCallbackB(
    val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
       callback()
    }
}
