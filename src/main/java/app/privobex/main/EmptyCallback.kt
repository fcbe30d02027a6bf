/*
 * No-op dispose result for effects that have nothing to clean up.
 */
package app.privobex.main

import androidx.compose.runtime.DisposableEffectResult

internal class EmptyCallback internal constructor() : DisposableEffectResult {
    override fun dispose() = Unit 
}
