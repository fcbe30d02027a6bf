/*
 * Provides a private modifier that makes an element clickable with no ripple or press highlight,
 * building it inside composed so each use site keeps its own interaction source.
 */
package app.privobex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Click handling without a ripple indication
private fun Modifier.ComposedClickModifier(onClick: () -> Unit): Modifier {
    return composed {
        // remember keeps the same interaction source across recompositions of this element.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
    }
}
