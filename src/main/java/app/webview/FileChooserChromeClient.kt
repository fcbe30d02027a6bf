/*
 * Copies page titles into titleState and takes over WebView file upload requests. When a page asks
 * for files, WebView's callback is kept in the shared filePathCallback state. A system snackbar
 * then offers three actions: two answer null and clear that state, and one starts the chooser
 * coroutine in scope. That stored callback stays pending until one of these actions, or whatever
 * finishes the chooser, answers it.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.beltadex.lib_common.util.EventBusEnum
import kotlinx.coroutines.CoroutineScope
import lg.AppLogger

/**
 * 上传文件-页面交互
 */
class FileChooserChromeClient(
    private val activity: wd.a_2,
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>,
    private val scope: CoroutineScope,
    private val chooserState: i0.e3_2,
    private val titleState: MutableState<String>
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // A null title becomes the text "null" here, so it is mapped to blank; a page whose title
        // really is "null" or "NULL" also shows blank.
        var titleTemp = title.toString()
        if (titleTemp == "null" || titleTemp == "NULL") {
            titleTemp = ""
        }

        whitelistUrls.let {
            titleState.value = titleTemp
        }

        super.onReceivedTitle(view, title)

    }
    /**
     * 点击上传按钮，保存文件回调并弹出选择提示
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        AppLogger.log("onShowFileChooser---title=${fileChooserParams?.title} mode=${fileChooserParams?.mode}")
        //系统SnackBar中提示
        whitelistUrls.let {

            // The callback is stored before the snackbar appears, so the clear and cancel actions
            // act on this request and not an older one.
            this@FileChooserChromeClient.filePathCallback.value = filePathCallback
            SnackbarHelper.show(
                activity,
                EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
                clearCallbackAction = ClearCallbackAction(this@FileChooserChromeClient.filePathCallback),
                launchChooserAction = LaunchChooserAction(chooserState, scope),
                cancelChooserAction = CancelChooserAction(this@FileChooserChromeClient.filePathCallback)
            )

        }

        // Returning true tells WebView the app owns this request and will answer the callback
        // itself.
        return true

    }
}
