/*
 * Answers a pending file chooser with null, meaning nothing was picked, and then drops the stored
 * callback.
 */
package app.web

import android.net.Uri
import android.webkit.ValueCallback

import androidx.compose.runtime.MutableState

/**
 * 清除文件选择器回调处理
 *
 * 实现Function0接口，通知当前的文件选择器回调没有选择文件，并清空回调状态
 *
 * @param callbackState 文件选择器回调的可变状态，包含ValueCallback<Array<Uri>>类型的回调
 */
internal class ClearFileChooserCallback(
    private val callbackState: MutableState<ValueCallback<Array<Uri>>?>
) : Function0<Unit> {

    /**
     * 执行清理操作
     *
     * 1. 获取当前的文件选择器回调
     * 2. 如果回调存在，则通知系统没有文件被选择
     * 3. 清空当前回调状态
     */
    override fun invoke() {
        callbackState.value?.onReceiveValue(null)
        // Because clearing follows notifying, a second invoke finds null and does nothing.
        callbackState.value = null
    }
}
