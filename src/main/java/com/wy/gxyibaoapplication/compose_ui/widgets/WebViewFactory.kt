/*
 * Creates a configured WebView for a given Context and wires its events to shared Compose state.
 * valuseCallBacks is the shared holder for the pending file-chooser callback: onShowFileChooser
 * stores the callback there, and the permission outcomes or the bottom sheet later answer and
 * clear it. Downloads and file choosing both go through PermissionCheck before they go ahead. Page
 * titles flow into webTitle. The finished view is also published into myWebView, so other code can
 * act on the same instance.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.wy.gxyibaoapplication.compose_ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.google.accompanist.permissions.MultiplePermissionsState
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebViewFactory(
    private val multiplePermissionsState: MultiplePermissionsState,
    private val navCtrl: NavHostController,
    private val valuseCallBacks: MutableState<ValueCallback<Array<Uri>>?>,
    private val mainVM: GxybMainViewModel,
    private val activity: ComponentActivity,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val webTitle: MutableState<String?>,
    private val myWebView: MutableState<WebView?>,
) : (Context) -> WebView {

    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The client gets the same permission state and callback holder that the chooser below
            // uses.
            webViewClient = DRWebViewClient(
                multiplePermissionsState,
                navCtrl,
                valuseCallBacks,
                mainVM,
                activity
            )

            // Each download request runs its own PermissionCheck. The requested URL is placed in a
            // Ref.ObjectRef for the download action.
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                LogUtil.Logi("下载监听url=${url}")
                LogUtil.Logi(
                    "userAgent=$userAgent" + " contentDisposition=$contentDisposition" +
                            " mimeType=$mimeType" + "  contentLength=$contentLength"
                )

                // A download starts only once the permission check grants access. Without the
                // privacy consent the pending callback is cleared instead.
                PermissionCheck(
                    multiplePermissionsState,
                    showYSZCFun = ClearValueCallbackOnDownload(valuseCallBacks),
                    continueFun = OpenDownloadAction(Ref.ObjectRef<String>().apply { element = url }, mainVM, activity)
                )
            }


            webChromeClient = object : WebChromeClient() {

                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    params: FileChooserParams?
                ): Boolean {
                    LogUtil.Logi("选择文件---title=${params?.title} mode=${params?.mode}")
                    // The callback is stored before the permission check, replacing any earlier
                    // one, so each outcome below can reach and answer this same callback.
                    valuseCallBacks.value = callback
                    // If the user cancels, the callback gets null and the holder is cleared, so
                    // the page's chooser request ends with no files.
                    PermissionCheck(
                        multiplePermissionsState,
                        showYSZCFun = ClearValueCallbackOnPermissionDenied(valuseCallBacks),
                        continueFun = ShowBottomSheetOnChooser(scope, bottomSheetState),
                        cancelFun = {
                            valuseCallBacks.value?.onReceiveValue(null)
                            valuseCallBacks.value = null
                        },
                    )
                    // Returning true tells WebView that the app will call onReceiveValue itself,
                    // through one of the paths above or the bottom sheet.
                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    // toString() turns a null title into "null". The next line maps that, and
                    // "NULL", to an empty title. For example, null becomes "null" and then "".
                    var t = title.toString()
                    t = if (t == "null" || t == "NULL") "" else t
                    webTitle.value = t
                    super.onReceivedTitle(view, title)
                }

                // This override only delegates to the default behaviour.
                override fun onReceivedTouchIconUrl(
                    view: WebView?,
                    url: String?,
                    precomposed: Boolean
                ) {
                    super.onReceivedTouchIconUrl(view, url, precomposed)
                }


            }
            // useWideViewPort together with loadWithOverviewMode fits wide pages to the screen.
            // builtInZoomControls allows pinch zoom, while setDisplayZoomControls(false) hides the
            // on-screen zoom buttons.
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                builtInZoomControls = true
                setDisplayZoomControls(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = "UTF-8"
                domStorageEnabled = true
                // TEXT_AUTOSIZING lets WebView enlarge small text blocks to make them readable.
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

                setSupportMultipleWindows(false)
            }
            // 100 sets the initial zoom to 100 percent.
            setInitialScale(100)
        }.also {
            // also runs after apply, so myWebView receives the fully configured view, and the same
            // view is returned.
            myWebView.value = it
        }
    }
}
