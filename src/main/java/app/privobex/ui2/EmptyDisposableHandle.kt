/*
 * A disposable effect result whose dispose does nothing, for effects with no cleanup.
 */
package app.privobex.ui2

import androidx.compose.runtime.DisposableEffectResult

private class EmptyDisposableHandle : DisposableEffectResult {
    override fun dispose() {
    }
}
