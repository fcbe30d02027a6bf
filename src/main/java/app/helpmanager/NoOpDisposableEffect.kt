/*
 * A disposable effect result whose cleanup step does nothing.
 */
package app.helpmanager

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposableEffect : DisposableEffectResult {
    override fun dispose() {}
}
