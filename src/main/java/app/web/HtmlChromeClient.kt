/*
 * Links a WebView's page titles and file-upload requests to Compose state. Titles are cleaned and
 * written to titleState. A chooser request parks the page's callback in the shared fileCallback
 * holder and hands three actions to a permission flow. Two of those actions answer the parked
 * callback with null and clear it. The third launches a coroutine in scope that calls state.k().
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.beltadex.lib_common.util.EventBusEnum
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import permission.lifecycle.ActivityResultHost

class HtmlChromeClient(
    private val activity: ActivityResultHost,
    private val fileCallback: MutableState<ValueCallback<Array<Uri?>>?>,
    private val scope: CoroutineScope,
    private val state: h3_2,
    private val titleState: MutableState<String>
) :
    WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        // String templating turns a null title into "null", so this check maps a null title, and a
        // page titled "null" or "NULL", to an empty title.
        val displayTitle = "$title".let {
            if (it == "null" || it == "NULL") ""
            else it
        }

        urlWhitelist
        titleState.value = displayTitle
        super.onReceivedTitle(view, title)
    }

    class ResetFileCallbackAction(
        private val fileCallback: MutableState<ValueCallback<Array<Uri?>>?>
    ) : () -> Unit {
        override fun invoke() {
            // 重新设置还原mFileCallback
            fileCallback.value?.onReceiveValue(null)
            fileCallback.value = null
        }
    }

    class LaunchFileChooserAction(
        private val state: h3_2,
        private val scope: CoroutineScope
    ) : () -> Unit {
        override fun invoke() {
            scope.launch {
                state.k()
            }
        }
    }

    class CancelFileChooserAction(
        private val fileCallback: MutableState<ValueCallback<Array<Uri?>>?>
    ) : () -> Unit {
        override fun invoke() {
            // 重新设置还原mFileCallback
            fileCallback.value?.onReceiveValue(null)
            fileCallback.value = null
        }
    }
    // 监听到请求文件上传时回调
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        Logger.log("onShowFileChooser---title=${fileChooserParams?.title} mode=${fileChooserParams?.mode}")

        urlWhitelist
        // The callback is stored before the permission flow starts, so the actions passed below
        // can find it through the shared holder and settle it.
        fileCallback.value = filePathCallback

        PermissionHelper.requestPermissionsFlow(
            activity,
            EventBusEnum.ZQ_SEND_SNACKBAR_SYSTEM,
            ResetFileCallbackAction(fileCallback),
            LaunchFileChooserAction(state, scope),
            CancelFileChooserAction(fileCallback)
        )
        // Returning true tells WebView that the request is handled and that the stored callback
        // will be answered later.
        return true
    }
}
