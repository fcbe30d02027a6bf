/*
 * Supplies a size-change animation spec that ignores both sizes and always builds keyframes
 * configured by KeyframeDurationInit.
 */
package app.web

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

object KeyframeComparator : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> =
        keyframes(
            KeyframeDurationInit
        )
}
