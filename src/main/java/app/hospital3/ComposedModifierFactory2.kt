/*
 * Chains a ripple-free click onto the given modifier, and each tap runs DetailNavigateAction with
 * the controller and hospital, either of which may be null.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

class ComposedModifierFactory2(private val navController: NavController?, private val item: HospitalInfo?) {
    @Composable
    operator fun invoke(then: Modifier): Modifier {
        // Must run in composition, because remember keeps one interaction source across
        // recompositions.
        return then.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = DetailNavigateAction(navController, item)
        )
    }
}
