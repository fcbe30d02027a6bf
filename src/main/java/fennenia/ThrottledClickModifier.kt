package fennenia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import app.util2.debugFlag
import app.util2.isDoubleClick
import base.launchIO
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import common.Utils

/**
 * Click modifier that sends a phone code. It ignores repeat clicks and clicks made while
 * resendMillis is above zero.
 */
@Composable
private fun Modifier.ThrottledClickModifier(
    resendMillis: Int,
    callbacks: FocusManager,
    viewModel: FenneNiaViewModel,
    phoneState: MutableState<String>,
    clearState: MutableState<String>
): Modifier = this.composed {
    // Remembered so the same source survives recomposition. A null indication means no click
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource, null, onClick = {
        val cond = debugFlag
        if (!isDoubleClick() && resendMillis <= 0) {
            val phone = phoneState.value
            val isEmpty = phone.length == 0
            // Accepts exactly 11 digits that begin with 13 to 19, e.g. 13812345678.
            val isPhone = Utils.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$", "compile(pattern)", phone)
            // hasError is true only for a valid number. clearState receives the message for empty
            // or malformed input, or an empty string when the number is valid.
            val hasError = if(isEmpty){
                clearState.value = "手机号不能为空"
                false
            }else if(isPhone){
                clearState.value = ""
                true
            }else{
                clearState.value = "请输入正确的手机号"
                false
            }
            if (hasError) {
                // Focus is cleared before the code is sent, without forcing.
                callbacks.clearFocus(false)
                viewModel.launchIO(
                    SendPhoneCodeContinuation(
                        viewModel,
                        phoneState.value
                    )
                )
            }
        }
    })
}
