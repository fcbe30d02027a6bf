/*
 * Size animation factory that ignores both sizes and always returns a keyframes spec built from
 * KeyframesConfig, lasting 500 milliseconds.
 */
package app.dralatro.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

object ValueComparator : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return keyframes(KeyframesConfig)
    }
}
