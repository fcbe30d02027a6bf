package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import register.RegisterRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class RegisterViewModel(
    val repository: RegisterRepository,
) : BaseViewModel() {

    /**
     * Idle is the only UiAction, so state can only ever hold Idle.
     */
    sealed class UiAction {
        object Idle : UiAction()
    }

    val state = MutableStateFlow<UiAction>(UiAction.Idle)
    val loading = MutableStateFlow(false)
}
