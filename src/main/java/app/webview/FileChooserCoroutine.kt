package app.webview

import kotlinx.coroutines.CoroutineScope

/**
 * 上传文件
 */
internal fun fileChooserCoroutine(
    chooserState: i0.e3_2
): suspend CoroutineScope.() -> Unit = {
    chooserState.k()
}
