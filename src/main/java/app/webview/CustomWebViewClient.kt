package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import logging.AppLogger

/**
 * 自定义了 WebViewClient 来控制 URL 跳转和特殊协议处理
 */
class CustomWebViewClient(
    private val dataBridge: wd.a_2,
    private val navigator: e4.w_2,
    private val fileCallback: l0.l1_2<ValueCallback<Array<Uri>>?>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?,
    ): Boolean {
        // A null request makes the safe call yield null, and toString() on null gives the string
        // "null", so url is never null.
        val url = request?.getUrl().toString()
        AppLogger.log("专区-东软H5-跳转url=$url")
        if (gm.i_2.i(url)) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        if (gm.m_2.q(url, "gxyb://downloadFile")) {
            val paramList = gm.m_2.J(url, arrayOf("&"), 0, 6)
            var downloadPath = ""
            // Only index 1 of the "&" list is used. With fewer than two elements no snackbar is
            // shown, yet the method still returns true, so the WebView does not load the URL.
            if (paramList.size > 1) {
                downloadPath = paramList[1]
                // secondAction takes the last element of downloadPath's "/" list as fileName. When
                // that list is empty it leaves only the lambda, and otherwise it passes
                // "/yiBaoFile/" to openOrDownloadFile.
                FileDownloader.showSnackbar(
                    snackbarTop = dataBridge,
                    evenType = EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                    firstAction = {
                        getDrWebFileCallback(fileCallback)?.onReceiveValue(null)
                        fileCallback.value = null
                    },
                    secondAction = {
                        val list = gm.m_2.J(downloadPath, arrayOf("/"), 0, 6)
                        if (list.isEmpty()) return@showSnackbar
                        val fileName = list.get(list.size - 1)
                        val baseUrl = gm.i_2.l(downloadPath, fileName, "")
                        AppLogger.log("basessUrl=$baseUrl  fileName=$fileName")
                        viewModel.openOrDownloadFile(
                            activity,
                            fileName,
                            downloadPath,
                            baseUrl,
                            "/yiBaoFile/",
                        )
                    },
                )
            }
            return true
        } else {
            if (url == "gxyb://goBack") {
                navigator.m()
                return true
            } else {
                // Returning false lets the WebView load any other URL itself.
                return false
            }
        }
    }
}
