package app.moreservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// Makes the panel clickable without a ripple, so taps on it are consumed.
class ComposedWidthModifier() : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier {
        // composed is needed because remember only works inside composition; each modified element
        // keeps its own interaction source.
        return modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = PanelClickAction()
            )
        }
    }
}
