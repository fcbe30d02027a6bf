/*
 * Cancels a pending upload; with no stored callback, only the state is reset.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

class ResetUploadCallbackAction(
    // 文件选择回调，用于管理WebView文件上传过程
    private val fileCallback: MutableState<ValueCallback<Array<Uri>>?>
) : () -> Unit {
    override fun invoke() {
        // 文件选择器关闭且未选择，取消文件上传
        var callback = getDrFileCallback(fileCallback)
        callback?.onReceiveValue(null)
        // Clearing the state stops a later reset from calling the same callback again.
        fileCallback.value = null
    }
}
