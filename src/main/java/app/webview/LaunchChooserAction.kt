/*
 * Click action that launches fileChooserCoroutine in scope, running chooserState.k() as a
 * suspending call.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchChooserAction(
    private val chooserState: i0.e3_2,
    private val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = fileChooserCoroutine(chooserState))
    }
}
