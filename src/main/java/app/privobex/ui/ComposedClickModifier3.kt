/*
 * Turns a click callback into a modifier that reacts to taps with no visual press feedback.
 */
package app.privobex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

class ComposedClickModifier3(private val onClick: () -> Unit) {
    fun apply(modifier: Modifier): Modifier {
        return modifier.composed {
            // Click without a ripple indication
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() },
            )
        }
    }
}
