/*
 * Modifier transform that makes an element clickable with no ripple or other indication. Taps go
 * through LoginCheckAction, so repeats flagged by isDoubleClick never reach the action.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private class ClickComposedModifier : (Modifier) -> Modifier {
    private val action: () -> Unit

    constructor(action: () -> Unit) {
        this.action = action
    }

    override fun invoke(modifier: Modifier) = modifier.composed {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LoginCheckAction(
                action = action,
            )
        )
    }
}
