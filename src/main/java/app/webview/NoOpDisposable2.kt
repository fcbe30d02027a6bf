/*
 * Disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package app.webview

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable2 : DisposableEffectResult {
    override fun dispose() {
        // 清理资源的无操作实现。
    }
}
