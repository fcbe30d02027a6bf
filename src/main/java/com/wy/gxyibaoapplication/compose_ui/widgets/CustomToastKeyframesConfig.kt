/*
 * Sets the size animation to last 500 ms and adds no intermediate keyframes, so the size moves
 * straight from start to target.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

object CustomToastKeyframesConfig : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        config.durationMillis = 500
    }
}
