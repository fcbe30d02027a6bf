/*
 * Function object that forwards every invocation to the wrapped onRefresh callback.
 */
package app.userhelp

class CallbackInvoker2(private val onRefresh: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRefresh()
    }
}
