/*
 * When the effect leaves composition, dispose clears the shared flag, so any loop polling the same
 * BooleanRef stops at its next check.
 */
package app.home

import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

internal class ScrollFlagDisposable(private val flag: Ref.BooleanRef) : DisposableEffectResult {
    override fun dispose() { flag.element = false }
}
