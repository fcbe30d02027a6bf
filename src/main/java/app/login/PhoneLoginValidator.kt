/*
 * Click handler that validates the entered phone number and, if it passes, asks the model to send
 * an SMS code. It returns early on a repeat click or while countdown is above zero, writes the
 * error text (or an empty string) into phoneError, then clears focus and runs sendPhoneCode inside
 * the model's launchIO.
 */
package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

internal class PhoneLoginValidator(
    private val loadingController: FocusManager,
    private val model: LoginViewModel,
    private val countdown: MutableState<Int>,
    private val phoneText: MutableState<String>,
    private val phoneError: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (isDoubleClick()) return
        // Any countdown value above zero blocks a new request.
        if (countdown.value > 0) return

        var isValid = true
        val phone = phoneText.value
        when {
            phone.isEmpty() -> {
                isValid = false
                phoneError.value = "手机号不能为空"
            }
            // Needs exactly 11 digits: a 1, then 3 to 9, then nine more digits; 13800000000
            // passes, 12800000000 fails.
            !phone.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$".toRegex()) -> {
                isValid = false
                phoneError.value = "请输入正确的手机号"
            }
            else -> phoneError.value = ""
        }

        if (isValid) {
            loadingController.clearFocus(false)
            model.launchIO {
                model.sendPhoneCode(phoneText.value)
            }
        }
    }
}
