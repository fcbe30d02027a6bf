/*
 * A DisposableEffectResult whose dispose does nothing, for effects needing no cleanup.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult

/**
 * 无操作的DisposableEffectResult
 */
object NoOpDisposable4 : DisposableEffectResult {
    override fun dispose() {}
}
