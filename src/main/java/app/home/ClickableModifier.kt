package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Consumes clicks without showing an indication.
val ClickableModifier: @Composable Modifier.() -> Modifier =
    {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = NoopAction
        )
    }
