package app.home.compose

import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig

/**
 * Every keyframes animation configured through this lasts 500 ms.
 */
object KeyframesDurationSpec : (KeyframesSpecConfig<Any>) -> Unit {
    override fun invoke(p1: KeyframesSpecConfig<Any>) {
        p1.durationMillis = 500
    }

}
