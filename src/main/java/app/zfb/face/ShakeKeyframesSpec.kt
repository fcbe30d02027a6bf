/*
 * Configures an 800 ms float keyframe animation that swings the value from 0 to 10, back to 0,
 * then to -10 and back to 0.
 */
package app.zfb.face

import androidx.compose.animation.core.KeyframesSpec

/**
 * 函数类：Keyframes 规格配置
 */
object ShakeKeyframesSpec : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.apply {
            durationMillis = 800
            // The keyframes are evenly spaced 200 ms apart, so each quarter of the animation moves
            // the value by 10 units.
            0f at 0
            10f at 200
            0f at 400
            -10f at 600
            0f at 800
        }
    }
}
