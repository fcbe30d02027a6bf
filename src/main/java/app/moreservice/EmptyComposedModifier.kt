/*
 * Makes a modifier clickable with no ripple indication and a handler that does nothing, so taps on
 * the element produce neither feedback nor action.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class EmptyComposedModifier : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(p1: Modifier): Modifier {

        // Remembered so one interaction source is kept across recompositions.
        val interactionSource = remember { MutableInteractionSource() }

        val clickAction = EmptyAction()

        return p1.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = clickAction
        )
    }
}
