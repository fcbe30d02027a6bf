/*
 * Supplies the rotation animation spec for a Boolean transition. It plays the ShakeRoteKeyframes
 * sequence exactly once, about 800 ms.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.runtime.Composable

internal object ShakeRoteSpec {
    /**
     * The segment is not read, so false-to-true and true-to-false changes both play the same
     * shake.
     */
    @Composable
    operator fun invoke(transitionSegment:  Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = repeatable<Float>(
        iterations = 1, // 不循环
        animation = keyframes(ShakeRoteKeyframes),
        repeatMode = RepeatMode.Restart // 可选：每次触发重头播放
    )
}
