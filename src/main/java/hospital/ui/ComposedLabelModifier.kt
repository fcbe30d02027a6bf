/*
 * Wraps a modifier so a tap, with no visual indication, runs ShowLabelAction, which passes "label"
 * to the callback only while the user is not logged in.
 */
package hospital.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** 可点击标签 Modifier，无点击效果。 */
class ComposedLabelModifier(private val onClick: (String) -> Unit) {

    /**
     * Must be called during composition because it uses remember, and a new ShowLabelAction is
     * built each time this runs.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = ShowLabelAction(onClick),
    )
}
