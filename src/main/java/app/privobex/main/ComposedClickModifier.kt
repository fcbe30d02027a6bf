/*
 * Modifier extension that turns any element into a tap target whose taps go through
 * LoginCheckAction.
 */
package app.privobex.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Click without ripple that checks the login state
internal fun Modifier.loginCheckClickable(): Modifier = composed {
    // Inside composed, each call site remembers its own interaction source, kept across
    // recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = LoginCheckAction()
    )
}
