package app.webview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// 3秒后关闭提示
internal fun toastDismissCoroutine(
    onDismiss: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    delay(3000L)
    onDismiss()
}
