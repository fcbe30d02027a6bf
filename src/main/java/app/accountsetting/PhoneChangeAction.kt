/*
 * A click handler that checks a phone number entered for rebinding and, if it passes, asks the
 * view model to send a verification code to it. Nothing happens while isDoubleClick() returns true
 * or the loading counter is above zero. Every check writes its message into errorState, and a
 * valid number clears it.
 */
package app.accountsetting

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.util2.isDoubleClick
import app.util2.UserSession
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

class PhoneChangeAction(
    private val loadingState: MutableState<Int>,
    private val phoneState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val focusManager: FocusManager,
    private val model: AccountSettingViewModel,
) : () -> Unit {

    override fun invoke() {
        // A loading value of 1 or more means a request is still running, so clicks are ignored
        // until it drops to 0 or below.
        if (!isDoubleClick() && loadingState.value <= 0) {
            val phoneCheckState = let {
                var b = true
                // This pattern needs exactly 11 digits, a leading 1 and a second digit from 3 to
                // 9. For example, 13812345678 passes, while 12812345678 and 1381234567 fail.
                val pattern = Regex("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$")
                when {
                    phoneState.value.isEmpty() -> {
                        errorState.value = "手机号不能为空"
                        b = false
                    }

                    pattern.matches(phoneState.value) -> errorState.value = ""

                    else -> {
                        errorState.value = "请输入正确的手机号"
                        b = false
                    }
                }
                b
            }

            if (phoneCheckState) {
                // 清除输入焦点
                focusManager.clearFocus(false)
                //如果新绑定的手机号码是原来的手机号,需要提示用户
                if (phoneState.value == UserSession.loginUser?.account.toString()) {
                    // The number is compared as a string with the logged-in account. With no user
                    // logged in, the right side is the string "null", so any valid number goes on.
                    errorState.value = "更改绑定的手机号,不能和原来的一致"
                } else {
                    val phone = phoneState.value
                    val customProcess = SendPhoneCodeCoroutine(model, phone)
                    // The phone string was captured above, so later edits to the field do not
                    // change the number this request uses.
                    model.launchIO(block = customProcess)
                }
            }
        }
    }
}
