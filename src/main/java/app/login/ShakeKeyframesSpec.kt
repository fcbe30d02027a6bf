/*
 * Keyframe setup for a Float animation, applied through a KeyframesSpecConfig.
 */
package app.login

import androidx.compose.animation.core.KeyframesSpec

/**
 * Shake animation: 0 -> 10 -> 0 -> -10 -> 0 over 800 ms.
 * */
object ShakeKeyframesSpec : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {

    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(config) {
            durationMillis = 800
            // Keyframes are 200 ms apart, so each step changes the value by 10. The value crosses
            // zero at 400 ms and ends back at zero.
            0.0f at 0
            10.0f at 200
            0.0f at 400
            -10.0f at 600
            0.0f at 800
        }
    }
}
