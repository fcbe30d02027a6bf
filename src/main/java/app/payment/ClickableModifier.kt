/*
 * Wraps a Modifier so taps on it run PayClickAction for the given SelfPayViewModel, with no visual
 * press indication.
 */
package app.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel

class ClickableModifier(private val viewModel: SelfPayViewModel) {
    /**
     * Composable because remember needs a composition; callers reach it through Modifier.composed.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return modifier.clickable(
        indication = null,
        onClick = PayClickAction(viewModel),
            interactionSource = remember { MutableInteractionSource() })
    }
}
