/*
 * Builds the full-featured WebView for app pages. Its page client, download listener and chrome
 * client all get the same filePathCallback state, permissionsState and activity, so a file request
 * opened by one handler can be answered by another. Each call makes a new WebView, sets
 * JavaScript, DOM storage and pinch zoom, and stores it in webViewState. The stored view replaces
 * any earlier one, so outside code always reaches the latest instance.
 */
package app.webview

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.wy.gxyibaoapplication.compose_ui.widgets.LoadHtmlWebChromeClient
import com.wy.gxyibaoapplication.compose_ui.widgets.PelbeVikWebViewClient
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
internal class WebViewBuilder(
    private val permissionsState: MultiplePermissionsState,
    private val navigator: NavHostController,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val chooserState: ModalBottomSheetState,
    private val titleState: MutableState<String>,
    private val webViewState: MutableState<WebView?>
    ) : (Context) -> WebView{


    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Width wraps the content and height fills the parent.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The page client, download listener and chrome client below share the state passed
            // into this builder, so they all see the same pending file callback.
            webViewClient = PelbeVikWebViewClient(permissionsState,navigator,filePathCallback,viewModel,activity)
            //设置文件下载的监听
            setDownloadListener(PermissionDownloadListener(permissionsState,filePathCallback,viewModel,activity))
            //设置点击上传按钮，弹出文件选择框
            webChromeClient = LoadHtmlWebChromeClient(permissionsState,filePathCallback,scope,chooserState,titleState)
            // JavaScript is on, so script-driven pages and their upload buttons work in this view.
            settings.javaScriptEnabled = true
            // 设置是否支持双击放大屏幕
            settings.useWideViewPort = true

            // 设置屏幕是否自适应
            settings.loadWithOverviewMode = true

            //是否支持缩放
            settings.setSupportZoom(true)

            //启用内置缩放
            settings.builtInZoomControls = true
            //不显示放大缩小的按钮
            settings.displayZoomControls = false

            //   缓存模式：WebSettings.LOAD_DEFAULT
            settings.cacheMode = WebSettings.LOAD_DEFAULT

            // Scripts cannot open windows, and with multiple windows off, links that ask for a new
            // window load in this same view.
            settings.javaScriptCanOpenWindowsAutomatically = false
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"

            settings.domStorageEnabled = true
            // TEXT_AUTOSIZING enlarges text in wide layouts, so it stays readable once the page is
            // fitted to the screen width.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.setSupportMultipleWindows(false)
            // The page starts at 100% scale.
            setInitialScale(100)
        }.also { webView ->
            whitelistUrls.let {
                // The view is stored after all settings are applied, so readers of webViewState
                // never get a half-configured WebView.
                webViewState.value = webView
            }
        }
    }
}
