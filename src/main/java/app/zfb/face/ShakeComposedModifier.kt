/*
 * Builds a click modifier with no visual indication. It stores the action and wraps it in
 * GuardedInvokeAction, so rapid repeat taps that isDoubleClick() flags are dropped instead of
 * running the action again.
 */
package app.zfb.face

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ShakeComposedModifier(private val action: () -> Unit) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun Modifier.invoke(): Modifier {
        // remember keeps one interaction source across recompositions, so clickable does not
        // receive a fresh source on every pass.
        val interactionSource = remember { MutableInteractionSource() }
        return this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = GuardedInvokeAction(action)
        )
    }
}
