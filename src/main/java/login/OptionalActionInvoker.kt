/*
 * Runs the wrapped action if present; with a null action, invocation does nothing.
 */
package login

class OptionalActionInvoker(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
