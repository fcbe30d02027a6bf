/*
 * Wraps a Modifier so taps run a callback that takes Unit, with no ripple or other indication
 * shown.
 */
package app.hospital3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * 无点击水波纹效果的点击修饰符。
 */
private class ClickableModifier(private val onClick: (Unit) -> Unit) {
    fun apply(modifier: Modifier): Modifier = modifier.composed {
        val interactionSource = remember { MutableInteractionSource() }
        // The interaction source is remembered inside composed, so each place the modifier is used
        // keeps its own source across recompositions.
        clickable(interactionSource = interactionSource, indication = null, onClick = { onClick(Unit) })
    }
}
