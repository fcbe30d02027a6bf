/*
 * Handles back presses in a fixed order. When navState.j() is true, it launches
 * resetFileChooserJob in scope. Otherwise it steps back in WebView history if the WebView exists
 * and can go back. Failing both, the activity finishes only when navCtrl.m() returns false.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

internal class BackNavigationAction(
    private val navState: i0.e3_2,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val navCtrl: e4.w_2,
    private val activity: ComponentActivity,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val webViewHolder: MutableState<WebView?>
) : () -> Unit {
    override fun invoke() {
        if (navState.j()) {
            scope.launch {
                resetFileChooserJob(navState, fileCallback)
            }
        } else if (webViewHolder.value != null && webViewHolder.value!!.canGoBack()) {
            // A null WebView or empty history falls through to the navCtrl check.
            webViewHolder.value?.goBack()
        } else if (!navCtrl.m()) {
            activity.finish()
        }
    }
}
