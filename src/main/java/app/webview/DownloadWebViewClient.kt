package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.log.AppLogger.logLog
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.w_2
import app.permission.a_2

//自定义WebViewClient
class DownloadWebViewClient(
    val activity: ComponentActivity,
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val navigator: w_2,
    private val downloader: a_2,
    private val viewModel: GxybMainViewModel
) : WebViewClient() {

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Only forwards to the default handling; no error is recorded here.
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        logLog("东软H5-跳转url=" + url)
        if (url.isBlank()) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        if (url.contains("gxyb://downloadFile")) {
            val split = url.split("&", limit = 2)
            var downloadUrl: String = ""
            if (split.size > 1) {
                downloadUrl = split[1]
                FileDownloader.download(
                    downloader,
                    cancellation = {
                        //上传文件回调
                        var callback = getDrFileCallback(fileCallback)
                        callback?.onReceiveValue(null)
                        fileCallback.value = null
                    },
                    downloaded = {
                        val strings = downloadUrl.split("/")
                        if (strings.isNotEmpty()) {
                            val fileName = strings.last()
                            val replace = downloadUrl.removeSuffix(fileName)
                            logLog("basessUrl=$replace  fileName=$fileName")
                            viewModel.downloadLocationFile(
                                activity,
                                fileName = fileName,
                                downloadUrl,
                                replace,
                                "/yiBaoFile/"
                            )
                        }

                    },
                )
            }
            // Returned even when no & was present, so such a link is consumed without a download.
            return true
        }
        // Here goBack never consults WebView history.
        if (url == "gxyb://goBack") {
            navigator.m()
            return true
        }
        return false
    }
}
