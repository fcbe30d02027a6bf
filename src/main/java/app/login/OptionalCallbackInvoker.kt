/*
 * Runs the wrapped callback if there is one; with null, invoke does nothing.
 */
package app.login

internal class OptionalCallbackInvoker(
    private val cb: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        cb?.invoke()
    }
}
