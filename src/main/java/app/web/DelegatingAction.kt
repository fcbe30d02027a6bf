/*
 * Wraps a no-argument function and calls it unchanged on each invocation.
 */
package app.web

class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
