/*
 * Compose wrapper that makes a Modifier clickable with no visual feedback. Each click sets state
 * to true through SetTrueAction, and repeated clicks leave it true.
 */
package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class SetTrueComposable(
    private val state: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered, so it persists across recompositions of the same
        // call site.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = SetTrueAction(
                state
            )
        )
    }
}
