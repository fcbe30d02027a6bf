package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.lifecycle.viewModelScope
import be.StateFlowFactory
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import login.LoginRepository

class UnlockViewModel(val unlockRepository: LoginRepository) : BaseViewModel() {

    /**
     * Holds only the latest action. Dispatching the same action twice in a row emits nothing new,
     * since StateFlow skips equal values.
     */
    val actionState = StateFlowFactory.create<UnlockAction>(UnlockAction.IdleAction)

    fun dispatch(action: UnlockAction) {
        viewModelScope.launch {
            actionState.value = action
        }
    }

    sealed class UnlockAction {
        object IdleAction : UnlockAction()
        object ConfirmAction : UnlockAction()
        object CancelAction : UnlockAction()
    }
}
