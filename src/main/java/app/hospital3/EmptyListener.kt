/*
 * A disposable-effect result whose dispose does nothing, for effects needing no cleanup.
 */
package app.hospital3

import androidx.compose.runtime.DisposableEffectResult

class EmptyListener : DisposableEffectResult {
    override fun dispose() {
        return
    }
}
