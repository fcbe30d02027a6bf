/*
 * Adapts a no-argument action to a function object that simply runs it.
 */
package app.web

class RunCallbackAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
