/*
 * Chains a ripple-free click onto the given modifier, and each tap goes to ShowBaiduMapAction,
 * which requests permission through the host before posting the hospital's map event.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import permission.lifecycle.ActivityResultHost

class ComposedTapModifierFactory(private val activityResultHost: ActivityResultHost, private val item: HospitalInfo) {
    @Composable
    operator fun invoke(then: Modifier): Modifier {
        // One interaction source is remembered for each call site.
        return then.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ShowBaiduMapAction(activityResultHost, item)
        )
    }
}
