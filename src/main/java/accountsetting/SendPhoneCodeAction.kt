/*
 * Click handler that checks the entered phone number and writes the outcome into the shared error
 * text. Only a valid number that differs from the logged-in account starts a coroutine that
 * requests a verification code; every other case leaves a message in the error state instead.
 */
package accountsetting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import common.AppUtils
import common.UserSession
import viewmodel.launchIO

internal class SendPhoneCodeAction(
    private val countdown: MutableState<Int>,
    private val phoneText: MutableState<String>,
    private val phoneError: MutableState<String>,
    private val focusManager: FocusManager,
    private val viewModel: AccountSettingViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // A countdown above zero blocks resends while it runs, and fast repeat taps are ignored
        // too.
        if (AppUtils.isFastClick() || countdown.value > 0) {
            return
        }
        // An empty number gets its own message before any pattern check.
        val isPhoneEmpty = phoneText.value.isEmpty()
        val phoneValid = if (isPhoneEmpty) {
            phoneError.value = "手机号不能为空"
            // Accepts exactly 11 digits: a 1, then 3 to 9, then nine more digits. For example,
            // 13812345678 passes, and 12812345678 fails on its second digit.
            false
        } else if (Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$")
                .matches(phoneText.value)) {
            phoneError.value = ""
            true
        } else {
            phoneError.value = "请输入正确的手机号"
            false
        }

        if (phoneValid) {
            focusManager.clearFocus(false)
            // Compared as text with the logged-in account. A match shows an error, and no code is
            // requested.
            if (phoneText.value == UserSession.loginUser?.account.toString()) {
                phoneError.value = "更改绑定的手机号,不能和原来的一致"
            } else {
                viewModel.launchIO(block = SendPhoneCodeCoroutine(viewModel, phoneText.value))
            }
        }
    }
}
