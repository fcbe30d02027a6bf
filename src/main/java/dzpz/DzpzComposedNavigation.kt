/*
 * Builds a click modifier bound to one activity and nav controller. apply adds clickable with no
 * ripple or other indication, and each click runs an OpenSystemSettingAction made from those same
 * two objects.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

class DzpzComposedNavigation(
    private val activity: ComponentActivity,
    private val navController: NavController,
) {
    // Body of a composed modifier: clickable without an indication
    @Composable
    fun Modifier.apply(): Modifier{
        // Remembered so that one interaction source survives recomposition instead of being
        // recreated on every pass.
        val interactionSource = remember { MutableInteractionSource() }
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = OpenSystemSettingAction(activity, navController),
        )
    }

}
