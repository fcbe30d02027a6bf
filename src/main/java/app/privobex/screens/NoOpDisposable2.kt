/*
 * Gives DisposableEffect a result that does nothing when disposed.
 */
package app.privobex.screens

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposable2 : DisposableEffectResult {

    override fun dispose() {}
}
