/*
 * Returning this from a disposable effect means no cleanup runs when the effect ends.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
