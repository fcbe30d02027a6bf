/*
 * Function object that runs the wrapped onClick callback each time it is invoked.
 */
package app.userhelp

class CallbackInvoker(private val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
