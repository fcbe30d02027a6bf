/*
 * Wraps a Modifier so the element becomes clickable and runs the phone-change check and code
 * request on click. Its five stored values pass unchanged to a new PhoneChangeAction.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

class PhoneChangeModifier(
    private val loadingState: MutableState<Int>,
    private val phoneState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val focusManager: FocusManager,
    private val model: AccountSettingViewModel,
) {
    operator fun invoke(it: Modifier): Modifier {
        return it.composed {
            // composed lets remember run for each element that uses this modifier, so each element
            // keeps one interaction source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // Because indication is null, a click shows no ripple or other visual feedback.
            this
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = PhoneChangeAction(loadingState, phoneState, errorState, focusManager, model)
                )
        }
    }
}
