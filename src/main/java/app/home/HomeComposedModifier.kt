/*
 * Modifier transform that makes an element clickable with no visual indication. It runs the
 * content lambda on every tap, with no repeat-tap filtering.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private class HomeComposedModifier : (Modifier) -> Modifier {
    private val content: () -> Unit

    constructor(content: () -> Unit) {
        this.content = content
    }

    override fun invoke(modifier: Modifier): Modifier = modifier.composed {
        // Remembered so the interaction source is kept across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(interactionSource = interactionSource, indication = null) {
            content()
        }
    }
}
