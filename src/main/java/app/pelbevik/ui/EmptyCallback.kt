package app.pelbevik.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * Dispose result for an effect with nothing to clean up.
 */
class EmptyCallback: DisposableEffectResult {
    override fun dispose() {
        // Nothing to release when the effect leaves the composition.
    }
}
