/*
 * Builds the size spec for news card transitions: a one-second keyframes spec with no keyframes
 * declared, which ignores both the initial and target sizes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.unit.IntSize

internal object NewsCardSizeTransform :
    (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initialSize: IntSize, targetSize: IntSize): FiniteAnimationSpec<IntSize> {
        return keyframes {
            durationMillis = 1000 // 动画持续1秒
        }
    }
}
