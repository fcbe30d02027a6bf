/*
 * Builds a WebView and wires it to navigation, file downloads and file chooser handling. Each
 * invoke creates a fresh WebView and attaches a DownloadWebViewClient, a CallbackDownloadListener
 * and a Call chrome client that share filePathCallback. It then applies a fixed set of settings
 * and stores the instance in webViewRef so other code can reach it.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlinx.coroutines.CoroutineScope

class WebViewFactory3(
    private val fileDownloader: wd.a_2,
    private val navController: e4.w_2,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val viewModel: GxybMainViewModel,
    private val activity: ComponentActivity,
    private val coroutineScope: CoroutineScope,
    private val chooserState: i0.e3_2,
    private val currentUrl: MutableState<String>,
    private val webViewRef: MutableState<WebView?>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The client, the download listener and the chrome client all get the same
            // filePathCallback state object, so a value one of them sets is visible to the others.
            webViewClient = DownloadWebViewClient(
                activity,
                filePathCallback,
                navController,
                fileDownloader,
                viewModel
            )
            setDownloadListener(
                CallbackDownloadListener(
                    fileDownloader,
                    filePathCallback,
                    viewModel,
                    activity
                )
            )
            webChromeClient = Call(
                fileDownloader,
                filePathCallback,
                coroutineScope,
                chooserState,
                currentUrl
            )
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            // -1 is WebSettings.LOAD_DEFAULT, so cached responses are used according to normal
            // HTTP cache rules.
            settings.cacheMode = -1
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.setSupportMultipleWindows(false)
            // 100 sets the initial scale to 100 percent.
            setInitialScale(100)
            // Assigned after all configuration; a later invoke overwrites it with the newer
            // WebView.
            webViewRef.value = this
        }
        return webView
    }
}
