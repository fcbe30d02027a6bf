/*
 * Fills a float keyframes spec with five evenly spaced keyframes, 200 ms apart, that start and end
 * at 0, so the motion ends at rest.
 */
package app.issue

import androidx.compose.animation.core.KeyframesSpec

// Horizontal shake: 0 -> 10 -> 0 -> -10 -> 0 over 800 ms
internal object ShakeKeyframesSpec : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keyframesSpec: KeyframesSpec.KeyframesSpecConfig<Float>) {
        with(keyframesSpec) {
            durationMillis = 800
            0f at 0
            10f at 200
            0f at 400
            -10f at 600
            0f at 800
        }
    }
}
