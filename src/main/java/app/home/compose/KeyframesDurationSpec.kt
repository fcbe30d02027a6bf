/*
 * Used as a keyframes builder block, it sets the animation duration to 500 milliseconds.
 */
package app.home.compose

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

object KeyframesDurationSpec : (KeyframesSpecConfig<Any>) -> Unit {
    override fun invoke(config: KeyframesSpecConfig<Any>) {
        config.durationMillis = 500
    }

}
