/*
 * Wraps a confirm lambda as a function object that just runs it.
 */
package app.webview

class ConfirmCallbackAction(
    private val onConfirm: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onConfirm()
    }
}
