/*
 * Makes a Modifier clickable with no visual indication and sends every tap to NotOpenLambda, which
 * shows an info toast unless the tap counts as a double click.
 */
package app.pelbevik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class PelbeVikModifierLambda {
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val interactionSource = remember { MutableInteractionSource() }
        // A new NotOpenLambda is built each time this block runs, which is harmless because it
        // holds no state.
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NotOpenLambda()
        )
    }
}
