/*
 * Configures an IntSize keyframes spec to last 500 milliseconds, adding no keyframes.
 */
package app.web

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

object KeyframeDurationInit : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        config.durationMillis = 500
    }
}
