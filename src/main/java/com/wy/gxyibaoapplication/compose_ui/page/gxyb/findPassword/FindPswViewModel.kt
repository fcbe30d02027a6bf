package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import com.beltadex.lib_common.viewModel.BaseViewModel
import app.findpassword.sendPhoneCodeSuspend
import findpassword.commitValidCodeCoroutine
import findpassword.resetPasswordCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

class FindPswViewModel(val findPswRepository: FindPswRepository) : BaseViewModel() {

    val viewState = MutableStateFlow<FindPswViewState>(FindPswViewState.OnSmsValid)
    // the ID card of the account the verified phone belongs to
    val phoneVaildResult = MutableStateFlow("")
    // true starts the SMS-code countdown of the page
    val showCountDownTimer = MutableStateFlow(false)

    /**
     * The steps of the find-password flow: SMS check, new password, success. viewState starts at
     * OnSmsValid, and phoneVaildResult starts as an empty string.
     */
    sealed class FindPswViewState {
        object OnSmsValid : FindPswViewState()
        object OnResetPsw : FindPswViewState()
        object OnSuccess : FindPswViewState()
    }

    /**
     * 发送找回密码短信验证码
     */
    fun sendPhoneCode(phone: String) {
        launchIO { sendPhoneCodeSuspend(this@FindPswViewModel, phone) }
    }

    /**
     * 手机号+验证码校验,通过后进入设置新密码
     */
    fun commitValidCord(phone: String, code: String) {
        launchIO { commitValidCodeCoroutine(this@FindPswViewModel, phone, code) }
    }

    /**
     * 设置新密码
     */
    fun resetPsw(idCard: String, mobile: String, code: String, psw: String) {
        launchIO { resetPasswordCoroutine(this@FindPswViewModel, idCard, mobile, code, psw) }
    }

}
