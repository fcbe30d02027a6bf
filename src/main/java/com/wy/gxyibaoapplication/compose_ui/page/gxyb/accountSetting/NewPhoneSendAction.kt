/*
 * Handles a click by validating the new phone number, blocking a number equal to the logged-in
 * account and otherwise asking the view model to send a code. It reads and writes the same shared
 * states that the timer and input callbacks use.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager

class NewPhoneSendAction(
    private val focusManager: FocusManager,
    private val settingVM: AccountSettingViewModel,
    private val validTicks: MutableState<Int>,
    private val newPhoneText: MutableState<String>,
    private val errNewPhoneText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The action runs only when validTicks is zero or less. ResetMobileTimer writes 0 to it
        // when the countdown finishes, so taps during a running countdown do nothing.
        if (!CommonUtils.isFastClick() && validTicks.value <= 0) {
            // checkPhoneNum gets a setter that writes its message into errNewPhoneText, and the
            // action continues only when the check returns true.
            if (CheckUtils.checkPhoneNum(
                    newPhoneText.value,
                    PhoneNumErrorSetter(errNewPhoneText)
                )
            ) {
                // Focus is cleared before the same-number check, so both branches below run with
                // focus already cleared.
                focusManager.clearFocus()
                // If loginUser is null, the right side becomes the string "null", so any valid
                // number goes on to sendPhoneCode.
                if (newPhoneText.value == ConstantManager.loginUser?.account.toString()) {
                    errNewPhoneText.value = "更改绑定的手机号,不能和原来的一致"
                } else {
                    settingVM.sendPhoneCode(newPhoneText.value)
                }
            }
        }
    }
}
