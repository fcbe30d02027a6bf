/*
 * A disposable-effect result whose dispose does nothing, for effects that need no cleanup.
 */
package app.web

import androidx.compose.runtime.DisposableEffectResult

class EmptyRememberObserver : DisposableEffectResult {

    override fun dispose() {}
}
