package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose result for effects with nothing to release; dispose has no effect.
 */
internal class EmptyDisposableEffect : DisposableEffectResult {

    override fun dispose() {

    }
}
