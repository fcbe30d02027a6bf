/*
 * Disposable effect result whose dispose does nothing, for effects without cleanup.
 */
package app.moreservice

import androidx.compose.runtime.DisposableEffectResult

class EmptyRememberObserver : DisposableEffectResult {
    override fun dispose() {

    }
}
