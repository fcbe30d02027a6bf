/*
 * Callback that runs listener and then closeEvent, in that order, on each call.
 */
package app.web

class DualCallbackAction(
    private val listener: () -> Unit,
    private val closeEvent: () -> Unit
    ) : () -> Unit {
    override fun invoke() {
        this.listener()
        this.closeEvent()
    }
}
