/*
 * Bridges WebView chrome events to Compose state. Page titles go to titleState, and each
 * file-chooser request is parked in uploadCallback before the shared permission flow runs. When
 * permission is granted, ChooserSuspendAction runs on scope with fileChooserState. If the flow
 * stops at the user_agree_yszc check or takes the cancel path, the parked callback receives null
 * and the state is cleared. uploadCallback holds one slot, so a new request overwrites any earlier
 * callback.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import k0.h3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.Logger
import permission.lifecycle.a_2

class FileChooserChromeClient(
    private val permissionState: a_2,
    private val uploadCallback: MutableState<ValueCallback<Array<Uri?>>?>,
    private val scope: CoroutineScope,
    private val fileChooserState: h3_2,
    private val titleState: MutableState<String>
) :
    WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // toString() on a null title yields the text "null", so null, "null" and "NULL" all become
        // an empty title.
        val title1 = title.toString()
        val newTitle = if (title1 == "null" || title1 == "NULL") "" else title1
        titleState.value = newTitle
        super.onReceivedTitle(view, title)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>>?, fileChooserParams: FileChooserParams?
    ): Boolean {
        Logger.log("选择文件---title=" + fileChooserParams?.title + " mode=" + fileChooserParams?.mode)
        val callback = filePathCallback
        // Stored before the permission flow so that every branch, including the ones that reset
        // it, sees this request's callback.
        this.uploadCallback.value = callback
        val permissionState1 = this.permissionState
        val uploadCallback1 = this.uploadCallback
        val scope1 = this.scope
        val fileChooserState1 = this.fileChooserState


        PermissionHelper.requestPermissionsFlow(
            permissionState1,
            showYSZCFun = {
                getFileCallback(uploadCallback1)?.onReceiveValue(null)

                uploadCallback1.value = null
            },
            onGranted = {
                val function1 = ChooserSuspendAction(fileChooserState1)
                scope1.launch { function1.invoke(this) }
            },
            cancelFun = {
                getFileCallback(uploadCallback1)?.onReceiveValue(null)

                uploadCallback1.value = null
            }
        )

        // Returning true tells WebView the app takes charge of filePathCallback; the agreement and
        // cancel branches pass null to it so the request still gets an answer.
        return true
    }
}
