/*
 * Keyframe builder for a rotation shake. It swings through +10 and -10 degrees and returns to 0.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.animation.core.KeyframesSpec

internal object ShakeRoteKeyframes : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit{
    /**
     * Each quarter lasts 200 ms, and the angle ends where it started, so a replay begins with no
     * jump.
     */
    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframesSpecConfig) {
            durationMillis = 800  // 总动画时长
            0f at 0         // 起点
            10f at 200     // 右旋10度
            0f at 400      // 回正
            -10f at 600   // 左旋10度
            0f at 800      // 回正
        }
    }
}
