/*
 * Chains a ripple-free click onto the given modifier and sends each tap to ConditionalInvokeAction
 * for this menu entry.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ComposedClickModifierFactory(private val viewModel2: MenuEntry, private val onConfirm1: () -> Unit) {
    @Composable
    operator fun invoke(then: Modifier): Modifier {
        return then.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ConditionalInvokeAction(viewModel2, onConfirm1)
        )
    }
}
