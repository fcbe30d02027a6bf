package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned by effects that have nothing to undo when they leave composition.
 */
class NoOpDisposable : DisposableEffectResult {
    /** Releases the resources used by this resource.  */
    override fun dispose() {
    }
}
