/*
 * Disposable effect result for effects that leave nothing to clean up.
 */
package app.qrshare

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
