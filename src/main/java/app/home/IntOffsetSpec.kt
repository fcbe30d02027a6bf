/*
 * Supplies the animation spec for size changes in AnimatedContent.
 */
package app.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

// AnimatedContent 尺寸变化的动画规格
object IntOffsetSpec : Lambda<FiniteAnimationSpec<IntSize>>(2), Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {
    /**
     * Both sizes are ignored, so every size change uses the same keyframes built from
     * KeyframesConfig.
     */
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> =
        keyframes<IntSize>(app.dralatro.home.KeyframesConfig)
}
