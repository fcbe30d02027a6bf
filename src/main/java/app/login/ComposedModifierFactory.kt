/*
 * Makes a modifier clickable with no visual indication, so that a click runs FindPasswordAction on
 * the held NavController.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

internal class ComposedModifierFactory(
    private val onClick: NavController
) {
    @Composable
    fun create(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition, which means create can
        // only be called from composition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = FindPasswordAction(onClick),
        )
    }
}
