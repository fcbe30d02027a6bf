/*
 * DisposableEffect result whose dispose does nothing, so no cleanup runs on disposal.
 */
package app.privivel

import androidx.compose.runtime.DisposableEffectResult

class NoOpCallback : DisposableEffectResult {
    override fun dispose() {
    }
}
