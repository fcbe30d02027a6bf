/*
 * A disposable-effect result whose dispose does nothing, so leaving the composition releases
 * nothing.
 */
package app.hospital3

import androidx.compose.runtime.DisposableEffectResult

class NoOpRememberObserver : DisposableEffectResult {
    override fun dispose() { }
}
