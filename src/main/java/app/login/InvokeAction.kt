/*
 * Wraps a no-argument action and runs it each time this wrapper is invoked.
 */
package app.login

internal class InvokeAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
