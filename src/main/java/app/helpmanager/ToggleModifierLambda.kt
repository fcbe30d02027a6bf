/*
 * Wraps a modifier so that tapping it flips the given boolean state, with no ripple shown. The
 * interaction source is remembered, so it persists across recompositions.
 */
package app.helpmanager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class ToggleModifierLambda(private val state: MutableState<Boolean>) {
    fun applyModifier(modifier: Modifier): Modifier {
        return modifier.composed {
            val interactionSource =
                remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ToggleStateAction(state)
            )
        }
    }
}
