/*
 * Effect result whose dispose does nothing, for effects needing no cleanup.
 */
package app.webview

import androidx.compose.runtime.DisposableEffectResult

/**
 * DisposableEffectResult: 什么都不做
 */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
