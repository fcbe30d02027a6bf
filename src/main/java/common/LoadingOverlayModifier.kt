package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Factory for Modifier.composed: swallows touches while the loading overlay is shown, with no
 * ripple (the empty handler only consumes the click).
 */
fun LoadingOverlayModifier(): @Composable Modifier.() -> Modifier = {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {}
}
