/*
 * Adds a ripple-free clickable to a given Modifier, with each click passed to LoginGuardAction so
 * the action is dropped whenever AppUtils.isDoubleClick returns true.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LoginGuardModifier(
    private val action: () -> Unit
) {
    // Clickable without ripple indication
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The remembered interaction source keeps one instance across recompositions.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = LoginGuardAction(action)
        )
    }
}
