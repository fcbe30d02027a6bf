/*
 * Declares a Compose DisposableEffectResult whose dispose call takes no action.
 */
package app.payment

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
