/*
 * A DisposableEffect result whose dispose() does nothing.
 */
package app.dralatro.home

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposable : DisposableEffectResult {
    override fun dispose() {}
}
