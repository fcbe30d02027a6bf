/*
 * Builds and configures a WebView from a Context, wiring it to the activity, navigation, view
 * model and Compose state given at construction. The same file-callback state goes to the page
 * client, the download listener and the chrome client, so all three share one slot for the pending
 * file callback. The chrome client also receives the coroutine scope, listState and chooser-URL
 * state. As the last step the new view is written into the webView state, so other code can reach
 * it.
 */
package app.web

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

class WebViewFactory4(
    private val `$permission`: u8.a_2,
    private val `$navController`: e4.v_2,
    private val `$fileCallback$delegate`: MutableState<ValueCallback<Array<Uri?>>?>,
    private val `$mViewModel`: GxybMainViewModel,
    private val `$this_apply`: ComponentActivity,
    private val `$coroutineScope`: CoroutineScope,
    private val `$listState`: k0.h3_2,
    private val `$chooserUrl$delegate`: MutableState<String>,
    private val `$webView$delegate`: MutableState<WebView?>,
    ) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = UrlInterceptClient2(
                `$this_apply`,
                `$fileCallback$delegate`,
                `$navController`,
                `$permission`,
                `$mViewModel`,
            )
            setDownloadListener(GxybPermissionDownloadListener(
                `$permission`, `$fileCallback$delegate`, `$mViewModel`, `$this_apply`))
            webChromeClient = FileChooserChromeClient(
                `$permission`,
                `$fileCallback$delegate`,
                `$coroutineScope`,
                `$listState`, `$chooserUrl$delegate`
            )
            settings.javaScriptEnabled = true
            // A wide viewport together with overview mode lets pages with wide layouts open zoomed
            // out to fit the screen width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            // Pinch zoom is turned on while the on-screen zoom buttons stay hidden.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.domStorageEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.setSupportMultipleWindows(false)
            // The initial scale is given in percent, so 100 shows the page at its unscaled size.
            setInitialScale(100)
            // This is set last, after the clients and settings, so the view it publishes is
            // already configured.
            `$webView$delegate`.value = this
        }
    }
}
