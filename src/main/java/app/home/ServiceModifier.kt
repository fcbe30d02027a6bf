/*
 * Makes an element open the service page on click, with no visual indication.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

/**
 * The interaction source is remembered per call site, while the click action is rebuilt on every
 * composition.
 */
fun ServiceModifier(navigator: NavController): @Composable Modifier.() -> Modifier =
    {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = ServiceClickAction(navigator)
        )
    }
