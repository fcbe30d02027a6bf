/*
 * A disposal result with no cleanup, for effects that register nothing.
 */
package app.privacy

import androidx.compose.runtime.DisposableEffectResult

object EmptyDisposable : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
