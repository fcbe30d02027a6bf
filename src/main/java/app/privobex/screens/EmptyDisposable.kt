/*
 * Disposal result that does nothing, for effects with no cleanup on leaving composition.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult

internal object EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
    }

}
