package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.beltadex.lib_common.viewModel.BaseViewModel
import login.resetPasswordAction

class UnlockViewModel(val unlockRepository: LoginRepository) : BaseViewModel() {

    /**
     * Holds only the current step. Dispatching the same step twice in a row emits nothing new,
     * since StateFlow skips equal values.
     */
    val viewState = MutableStateFlow<UnlockLoginViewState>(UnlockLoginViewState.OnUnlockView)

    fun dispatch(action: UnlockLoginViewState) {
        viewModelScope.launch {
            viewState.value = action
        }
    }

    /**
     * 解锁后重置密码
     */
    fun resetPsw(person_aac002: String, person_aac147: String, smsCode: String, newPsw: String) {
        launchIO { resetPasswordAction(person_aac002, person_aac147, smsCode, newPsw) }
    }

    /**
     * The steps of the unlock page: unlock by SMS, set a new password, success.
     */
    sealed class UnlockLoginViewState {
        object OnUnlockView : UnlockLoginViewState()
        object OnResetPsw : UnlockLoginViewState()
        object OnResetPSWSuccess : UnlockLoginViewState()
    }
}
