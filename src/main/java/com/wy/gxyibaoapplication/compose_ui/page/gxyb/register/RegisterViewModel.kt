/*
 * Backs the registration page with three flows: the view shown, a loading flag and the switch for
 * the SMS countdown. Sending a code and registering each start a launchIO coroutine that calls a
 * top-level helper. dispatch, by contrast, sets the view state at once on the calling thread.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import com.beltadex.lib_common.viewModel.BaseViewModel
import app.register.registerWithSmsCoroutine
import app.register.sendPhoneCodeCoroutine
import app.register.setCountDownTimerCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

class RegisterViewModel(
    val repository: RegisterRepository,
) : BaseViewModel() {

    /**
     * The page shows the form while OnRegister, and the success view once registration passed.
     */
    sealed class RegisterViewState {
        object OnRegister : RegisterViewState()
        object OnSuccess : RegisterViewState()
    }

    val viewState = MutableStateFlow<RegisterViewState>(RegisterViewState.OnRegister)
    val loading = MutableStateFlow(false)
    // true starts the SMS-code countdown of the page
    val showCountDownTimer = MutableStateFlow(false)

    fun dispatch(state: RegisterViewState) {
        viewState.value = state
    }

    fun setCountDownTimer(show: Boolean) = setCountDownTimerCoroutine(show)

    /**
     * 发送注册短信验证码
     */
    fun sendPhoneCode(phone: String) {
        launchIO { sendPhoneCodeCoroutine(phone) }
    }

    /**
     * 身份证+短信验证码注册
     */
    fun registerWithSMS(name: String, idCard: String, mobile: String, code: String, psw: String) {
        // The qualified this passes the view model itself, not a lambda receiver, to the helper,
        // along with the five form values.
        launchIO { registerWithSmsCoroutine(this@RegisterViewModel, name, idCard, mobile, code, psw) }
    }
}
