/*
 * Supplies the float animation spec for a Boolean transition, using the same spec for every
 * segment. One 800 ms keyframe pass moves the value 0 → 10 → 0 → -10 → 0, giving a single
 * side-to-side shake.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable

internal object ShakeRepeatSpec: (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Float> {
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        // With iterations = 1 the keyframes play once, so the repeat mode has no visible effect.
        return repeatable(
            iterations = 1,
            animation = keyframes {
                durationMillis = 800
                0f at 0
                10f at 200
                0f at 400
                -10f at 600
                0f at 800
            },
            repeatMode = RepeatMode.Restart
        )
    }
}
