/*
 * Disposable effect result whose dispose does nothing, for effects needing no cleanup.
 */
package app.melrofen

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpListener : DisposableEffectResult {
    override fun dispose() {}
}
