/*
 * Fills a Float keyframes spec with one shake: 0 to 10, back to 0, to -10 and back to 0, over
 * equal steps.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import androidx.compose.animation.core.KeyframesSpec
import kotlin.jvm.functions.Function1

internal object KeyframeConfigAction : Function1<KeyframesSpec.KeyframesSpecConfig<Float>, Unit> {
    override fun invoke(keyframes: KeyframesSpec.KeyframesSpecConfig<Float>) {
        keyframes.apply {
            // Four steps of 200 ms make an 800 ms run, with keyframes at 0, 200, 400, 600 and 800
            // ms.
            durationMillis = 4 * 200
            0f at 0
            10f at 1 * 200
            0f at 2 * 200
            -10f at 3 * 200
            0f at 4 * 200
        }
    }
}
