/*
 * Combines two callbacks into one that runs primaryAction first, then secondaryAction.
 */
package app.webview

class RunBothCallbacksAction(private val primaryAction: () -> Unit, private val secondaryAction: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        primaryAction()
        secondaryAction()
    }
}
