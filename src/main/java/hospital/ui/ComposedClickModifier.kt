/*
 * Wraps a modifier so a tap runs ShowOptionAction, built from the string callback, with no ripple
 * or press indication drawn.
 */
package hospital.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** 无点击效果的可点击 Modifier。 */
class ComposedClickModifier(private val onClick: (String) -> Unit) {

    /**
     * The interaction source is remembered so it persists across recompositions, and a null
     * indication means taps give no visual feedback.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = ShowOptionAction(onClick),
    )
}
