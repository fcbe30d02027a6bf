/*
 * Adds a Modifier extension that makes an element clickable with no visual indication and sends
 * each tap to ComingSoonLambda.
 */
package app.pelbevik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class PelbeVikComposedModifierLambda {

    fun Modifier.comingSoon() = composed {
        // remember keeps one interaction source per composed element across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ComingSoonLambda()
        )
    }
}
