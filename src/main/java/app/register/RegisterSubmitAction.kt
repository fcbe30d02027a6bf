/*
 * Click handler for sending a phone code: it validates the phone number, requires agreement, then
 * launches SendPhoneCodeCoroutine on the view model.
 */
package app.register

import app.util2.AppUtils2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import l0.MutableState
import z0.i_2

internal class RegisterSubmitAction(
    private val retryCount: Int,
    private val stateHolder: i_2,
    private val viewModel: RegisterViewModel,
    private val phoneState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val agreeState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Fast repeat taps and any positive retryCount make the click a no-op.
        if (AppUtils2.isFastClick() || retryCount > 0) return
        val phoneValue = phoneState.value
        var inputValid = true
        if (phoneValue.isEmpty()) {
            errorState.value = "手机号不能为空"
            inputValid = false
        } else {
            // Accepts exactly 11 digits starting with 1 then 3 to 9, e.g. 13812345678 passes and
            // 12812345678 fails.
            val phonePattern = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"
            if (Regex(phonePattern).matches(phoneValue)) {
                errorState.value = ""
            } else {
                errorState.value = "请输入正确的手机号"
                inputValid = false
            }
        }
        if (inputValid) {
            if (!agreeState.value) {
                AppUtils2.showToast("请阅读并同意用户注册协议和隐私注册")
            } else {
                stateHolder.b(false)
                // The phone is captured before launching so the coroutine uses the tapped value.
                val phone = phoneState.value
                viewModel.launchIO {
                    app.register.SendPhoneCodeCoroutine(phone)
                }
            }
        }
    }
}
