/*
 * Answers WebView's pending file request with null, meaning nothing was picked, then empties the
 * shared callback state so it is not answered twice.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

// 回传空结果并清空文件回调
internal inline class ClearCallbackAction(
    private val filePathCallback: MutableState<ValueCallback<Array<Uri>>?>
) : Function0<Unit> {
    override fun invoke() {
        with(filePathCallback){
            value?.onReceiveValue(null)
            value = null
        }
    }
}
