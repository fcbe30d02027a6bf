package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.lifecycle.viewModelScope
import app.payment.PayResultHost
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelfPayViewModel(
    host: PayResultHost,
) : BaseViewModel() {

    sealed class UiAction {
        object Idle : UiAction()
        object Loading : UiAction()
        object Failed : UiAction()
        object Done : UiAction()
    }

    val state = MutableStateFlow<UiAction>(UiAction.Idle)
    var pending = 0

    /**
     * The value is set inside a launched coroutine, so it may not be visible yet when dispatch
     * returns.
     */
    fun dispatch(action: UiAction) {
        viewModelScope.launch { state.value = action }
    }
}
