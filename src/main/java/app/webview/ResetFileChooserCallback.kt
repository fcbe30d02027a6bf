/*
 * Waits for dataSource.i() to return, then answers the stored file chooser callback with null. The
 * state is set to null even when no callback was stored.
 */
package app.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import i0.e3_2

/**
 * 等 dataSource 的挂起操作结束后，向文件选择回调回传 null 并清空
 */
internal suspend fun resetFileChooserCallback(dataSource: e3_2, fileCallbackState: MutableState<ValueCallback<Array<Uri>>?>) {
    dataSource.i()
    val result = getPelbeVikFileCallback(fileCallbackState); result?.onReceiveValue(null)
    fileCallbackState.value = null
}
