/*
 * Configures a keyframes animation of IntSize to last 500 milliseconds, adding no intermediate
 * keyframes.
 */
package app.dralatro.home

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.unit.IntSize

object KeyframesConfig : (KeyframesSpec.KeyframesSpecConfig<IntSize>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<IntSize>) {
        config.durationMillis = 500
    }
}
