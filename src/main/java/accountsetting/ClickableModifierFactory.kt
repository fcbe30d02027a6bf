/*
 * Builds a Modifier that makes a composable send a phone verification code when tapped, with no
 * ripple or other visual indication. The shared countdown, phone text, error text, focus manager
 * and view model are all handed to a new SendPhoneCodeAction, which checks and updates that state
 * on each click.
 */
package accountsetting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

internal class ClickableModifierFactory(
    private val countdown: MutableState<Int>,
    private val phoneText: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val focusManager: FocusManager,
    private val viewModel: AccountSettingViewModel,
) {
    @Composable
    operator fun invoke(base: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition. It is supplied because
        // this clickable overload takes an interaction source together with the indication.
        val interactionSource = remember { MutableInteractionSource() }
        return base.clickable(
            interactionSource = interactionSource,
            // No click indication.
            indication = null,
            onClick = SendPhoneCodeAction(
                countdown,
                phoneText,
                phoneError,
                focusManager,
                viewModel
            )
        )
    }
}
