/*
 * Modifier transformer that makes an element clickable with no ripple or other indication, running
 * FinishActivityAction with the activity and navigation controller on click.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.navigation.NavController

internal class ShareCodeScreen(
    private val navController: NavController,
    private val activity: ComponentActivity
) : (Modifier) -> Modifier {
    /**
     * composed is needed because remember only works inside composition, and it gives each use
     * site its own interaction source.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = FinishActivityAction(activity, navController)
        )
    }

}
