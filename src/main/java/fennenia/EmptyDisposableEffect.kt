package fennenia

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned from DisposableEffect when nothing needs undoing once the effect leaves composition.
 */
class EmptyDisposableEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
