package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import accountsetting.AccountDataSource
import androidx.lifecycle.viewModelScope
import app.util2.AppConstants
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountSettingViewModel(
    private val repository: AccountDataSource
):BaseViewModel() {

    val actionFlow = MutableStateFlow<Action>(Action.Idle)
    val loadingFlow = MutableStateFlow<Boolean>(false)
    private val messageFlow = MutableStateFlow<String?>(null)
    /**
     * Read once at construction; it starts null when AppConstants.loginUser is null.
     */
    val avatarFlow = MutableStateFlow<String?>(AppConstants.loginUser?.avatar)

    fun dispatch(action: Action){
        // The value is set inside a coroutine, so it changes after dispatch returns. Setting the
        // same Action object again emits nothing new.
        viewModelScope.launch { actionFlow.value = action }
    }
    sealed class Action{
        object Idle : Action()

        object Loading: Action()

        object Success: Action()

        object Failure: Action()
    }

}
