/*
 * Turns a dismiss callback into a modifier factory: invoking it during composition extends the
 * given modifier so a tap on that element calls dismiss, with no ripple drawn.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(
    private val dismiss: () -> Unit,
) {

    /**
     * Callable only from composable code, because remember needs a composition.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recompositions instead of being
        // recreated each time.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // A null indication gives a click without the ripple effect
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = null,
            onClick = { dismiss() },
        )
    }
}
