package app.privivel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable modifier transform that remembers a MutableInteractionSource and makes the modifier
 * clickable with no indication, running a new CheckLoginAction on each click.
 */
class PressableModifierFactory : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        val source = remember { MutableInteractionSource() }
        return p1.clickable(source, null, onClick = CheckLoginAction())
    }
}
