package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult

/**
 * A DisposableEffectResult whose dispose does nothing when called.
 */
class EmptyDisposable : DisposableEffectResult{
    override fun dispose() {

    }
}
