package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.log.logi
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import permission.lifecycle.ActivityResultHost

class CustomWebViewClient(
    private val eventBus: ActivityResultHost,
    private val navController: NavHostController,
    private val uploadCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val viewModel: HZActivityViewModel,
    private val activity: ComponentActivity
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null", not a blank string, so it reaches the non-blank
        // branch and returns false.
        val url = request?.url.toString()
        logi("专区-东软H5-跳转url=" + url)
        if (!url.isBlank()) {

            // 下载链接格式：gxyb://downloadFile&<文件地址>
            if (url.contains("gxyb://downloadFile")) {
                val urlParts = url.split("&")
                var fileUrl: String = ""
                if (urlParts.size > 1) {
                    fileUrl = urlParts[1]
                    PermissionHelper.requestWithFallback(
                        eventBus = eventBus,
                        messageType = EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                        onPermissionDenied = {
                            val callback = getFileCallbackB(this@CustomWebViewClient.uploadCallback)
                            callback?.onReceiveValue(null) // 通知 JS 不上传
                            this@CustomWebViewClient.uploadCallback.value = null
                        },
                        onGranted = {
                            // 同意申请权限后，执行下载业务
                            val arr: List<String> =
                                fileUrl!!.split("/")
                            if (arr.isNotEmpty()) {
                                // The file name is the text after the last "/", so
                                // "files/report.pdf" gives "report.pdf". split always returns at
                                // least one element.
                                val fileName: String = arr[arr.size - 1]
                                val basesUrl: String =
                                    bh.i_2.D(fileUrl, fileName, "")
                                logi("basessUrl=" + basesUrl + "  fileName=" + fileName)
                                viewModel.openOrDownloadFile(
                                    context = activity,
                                    fileName = fileName,
                                    urlStr = fileUrl,
                                    basesUrls = basesUrl,
                                    path = "/yiBaoFile/"
                                )
                            }
                        })
                }
                // Returns true even when no file part was found, so the WebView never loads a
                // download link itself.
                return true
            }

            //返回上一页
            if (url == "gxyb://goBack") {
                navController.popBackStack() // 返回上一页
                return true
            }
            // Any other non-blank URL is left for the WebView to load.
            return false
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
