package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.v_2
import log.Logger
import permission.lifecycle.a_2

class UrlInterceptClient2(
    private val activity: ComponentActivity,
    private val uploadCallback: MutableState<ValueCallback<Array<Uri?>>?>,
    private val navigator: v_2,
    private val permissionState: a_2,
    private val viewModel: GxybMainViewModel
) : WebViewClient() {

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, response)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request gives the text "null", which is not blank and matches neither link, so
        // the method returns false.
        val url = request?.url.toString()
        Logger.log("示例H5-跳转url=" + url)
        if (!url.isBlank()) {
            // This is a contains test, not an exact match; returning true stops WebView from
            // loading the link itself.
            return if (url.contains("gxyb://downloadFile")) {
                val split = url.split("&")
                var fileUrl: String = ""
                if (split.size > 1) {
                    fileUrl = split[1]

                    // cancelFun keeps its default, so a refusal leaves uploadCallback untouched;
                    // only the agreement-check branch resets it.
                    PermissionHelper.requestPermissionsFlow(
                        permissionState,
                        showYSZCFun = {
                            getFileCallback(uploadCallback)?.onReceiveValue(null)

                            uploadCallback.value = null
                        },
                        onGranted = {
                            val split =
                                fileUrl.split("/")
                            val fileName: String
                            if (split.isNotEmpty()) {
                                fileName = split[split.size - 1]
                                val basessUrl =
                                    fileUrl.replace(fileName, "")
                                Logger.log("basessUrl=" + basessUrl + "  fileName=" + fileName)
                                viewModel.downloadFile(
                                    activity,
                                    fileName,
                                    fileUrl,
                                    basessUrl,
                                    "/yiBaoFile/"
                                )
                            }
                        }
                    )

                }
                true
            } else if (url == "gxyb://goBack") {
                navigator.m()
                true
            } else false
        }
        // Reached only for blank URLs, which fall back to WebViewClient's default.
        return super.shouldOverrideUrlLoading(view, request)
    }

}
