/*
 * Wraps a no-argument callback as a Function0 object that simply runs it.
 */
package app.dralatro.search

class InvokeCallbackLambda(
    private val onInvoke: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onInvoke()
    }
}
