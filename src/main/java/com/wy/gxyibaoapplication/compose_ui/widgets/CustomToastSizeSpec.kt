/*
 * Ignores both sizes and returns a new keyframes spec on every size change;
 * CustomToastKeyframesConfig supplies its only setting, a 500 ms duration.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

private object CustomToastSizeSpec : (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(
        initialSize: IntSize,
        targetSize: IntSize,
    ): FiniteAnimationSpec<IntSize> {
        return keyframes { CustomToastKeyframesConfig(this) }
    }
}
