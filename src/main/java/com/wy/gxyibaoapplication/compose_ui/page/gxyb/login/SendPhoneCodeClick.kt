/*
 * Handles the send-code tap by asking the view model to send a code to the entered phone number
 * once the checks pass.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

class SendPhoneCodeClick(
    private val focusManager: FocusManager,
    private val loginVM: LoginViewModel,
    private val validTicks: MutableState<Int>,
    private val loginPhoneText: MutableState<String>,
    private val errPhoneText: MutableState<String>
) :  () -> Unit {
    /**
     * The && chain short-circuits, so CheckUtils.checkPhoneNum, and any error it writes to
     * errPhoneText, runs only after the click and countdown tests pass.
     */
    override fun invoke() {
        // only send a new code once the previous countdown has run out
        if (!CommonUtils.isFastClick() && validTicks.value <= 0 && CheckUtils.checkPhoneNum(
                loginPhoneText.value,
                { errPhoneText.value = it })) {
            focusManager.clearFocus()
            loginVM.sendPhoneCode(loginPhoneText.value)
        }
    }
}
