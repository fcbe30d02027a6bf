/*
 * Builds a WebView for a composable host. It attaches a navigation client, a download listener and
 * a chrome client that share the host, file callback and view model, then applies fixed settings.
 * Each call creates a fresh view and stores it in webViewState before returning it.
 */
package app.web

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class WebViewFactory2(
    private val host: u8.a_2,
    private val navigator: e4.v_2,
    private val fileCallback: n0.l1_2<ValueCallback<Array<Uri>?>?>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity?,
    private val scope: ch.g0_2,
    private val fileChooser: k0.h3_2,
    private val urlState: n0.l1_2<String>,
    private val webViewState: n0.l1_2<WebView?>,
) : Function1<Context, WebView> {

    override fun invoke(context: Context): WebView {
        val view = WebView(context)
        // Width is WRAP_CONTENT (-2) and height is MATCH_PARENT (-1).
        view.layoutParams = ViewGroup.LayoutParams(-2, -1)
        view.setWebViewClient(
            CustomWebViewClient(
                host,
                navigator,
                fileCallback,
                viewModel,
                activity
            )
        )
        view.setDownloadListener(
            PermissionDownloadListener(
                host,
                fileCallback,
                viewModel,
                activity
            )
        )
        view.setWebChromeClient(
            HtmlChromeClient(
                host,
                fileCallback,
                scope,
                fileChooser,
                urlState
            )
        )
        view.settings.javaScriptEnabled = true
        view.settings.useWideViewPort = true
        view.settings.loadWithOverviewMode = true
        view.settings.setSupportZoom(true)
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        view.settings.builtInZoomControls = true
        view.settings.displayZoomControls = false
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache policy.
        view.settings.cacheMode = -1
        view.settings.javaScriptCanOpenWindowsAutomatically = false
        view.settings.loadsImagesAutomatically = true
        view.settings.defaultTextEncodingName = "UTF-8"
        view.settings.domStorageEnabled = true
        view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // With multiple windows off, target=_blank links load in this view instead of asking for a
        // new window.
        view.settings.setSupportMultipleWindows(false)
        // Starts at 100 percent scale instead of the automatic default.
        view.setInitialScale(100)
        webViewState.value = view
        return view
    }
}
