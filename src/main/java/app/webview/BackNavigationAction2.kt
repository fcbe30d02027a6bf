/*
 * Back-press handler used as a plain function: appState.j() can divert the press to
 * FileChooserCoroutine2, otherwise WebView history is preferred, and the activity finishes only
 * when navigator.m() returns false.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import e4.w_2
import i0.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackNavigationAction2(
    private val appState: e3_2,
    // 协程作用域
    private val scope: CoroutineScope,
    // 导航控制器
    private val navigator: w_2,
    private val activity: ComponentActivity,
    // 文件选择回调
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    // WebView 实例引用
    private val webView: MutableState<WebView?>
) : () -> Unit {
    override fun invoke() {
        if (appState.j()) {
            scope.launch(block = FileChooserCoroutine2(appState, fileCallback, null))
            return
        }

        // If getDrWebView returns null, history is skipped and the navigator path runs instead.
        if (getDrWebView(webView) != null && webView.value!!.canGoBack()) {
            webView.value?.goBack()
        } else {
            // 如果底层 WebView 不支持使用后退支持，则使用基础返回处理程序
            if (!navigator.m()) {
                // Reached only when neither the WebView nor navigator.m() handled the press.
                activity.finish()
            }
        }
    }
}
