/*
 * Builds and configures the app's WebView from a Context, wiring page navigation, downloads, file
 * choosing and title updates to shared Compose state. Both clients and the download listener get
 * the same valueCallbacks state, so a file-chooser callback saved by one of them can be cancelled
 * through another. The finished view is also published to myWebView, so code outside this factory
 * can reach the same instance.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

import kotlinx.coroutines.CoroutineScope

class WebViewFactory(private val multiplePermissionsState: MultiplePermissionsState,
                     private val navController: NavHostController,
                     private val valueCallbacks: MutableState<ValueCallback<Array<Uri>>?>,
                     private val mainVM: HZActivityViewModel,
                     private val activity: ComponentActivity,
                     private val scope:CoroutineScope,
                     private val bottomSheetState: ModalBottomSheetState,
                     private val webTitle:MutableState<String>,
                     private val myWebView:MutableState<WebView?>
)
    :(Context) -> WebView{

        override fun invoke(context: Context): WebView {

            val webView  = WebView(context).apply {
                // Width wraps the content while height fills the parent.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = LoadHtmlWebViewClient(
                    multiplePermissionsState,
                    navController,
                    valueCallbacks,
                    mainVM,
                    activity,
                )
                // Every download goes through the permission check. The check is given one action
                // that cancels any pending file-chooser callback and one that opens or downloads
                // the URL's file through the view model.
                setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                    LogUtil.Logi("下载监听url=$url")
                    LogUtil.Logi("userAgent=$userAgent contentDisposition=$contentDisposition mimeType=$mimeType  contentLength=$contentLength")

                    PermissionCheck(
                        multiplePermissionsState,
                        EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                        ClearValueCallbackOnDownload(valueCallbacks),
                        OpenDownloadedFile(url, mainVM, activity)
                    )
                }
                webChromeClient = LoadHtmlWebChromeClient(multiplePermissionsState, valueCallbacks,scope,bottomSheetState,webTitle)
                settings.javaScriptEnabled = true
                // Together with overview mode, pages are laid out at their viewport width and
                // start zoomed out to fit the screen.
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.setSupportZoom(true)
                // Pinch zoom works while the on-screen zoom buttons stay hidden.
                settings.builtInZoomControls = true
                settings.displayZoomControls = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                settings.javaScriptCanOpenWindowsAutomatically = false
                settings.loadsImagesAutomatically = true
                settings.defaultTextEncodingName = "UTF-8"
                // Gives page scripts localStorage and sessionStorage.
                settings.domStorageEnabled = true
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                // With multiple windows off, links that ask for a new window load in this same
                // WebView.
                settings.setSupportMultipleWindows(false)


                // Starts the page at 100 percent scale.
                setInitialScale(100)
            }
            // Assigned only after every setting above, so readers of myWebView never get a
            // half-configured view.
            myWebView.value = webView

            return webView
        }
    }
