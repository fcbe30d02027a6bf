/*
 * Wraps a no-argument lambda in a class; invoking it runs action once.
 */
package app.web

class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }

}
