package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelfPayViewModel(
    val repository: SelfPayRepository,
) : BaseViewModel() {

    /** The steps of the self-pay page: pending bill, pay method, paying, paid. */
    sealed class SelfPayViewState {
        object DaiJieSuanView : SelfPayViewState()
        object ChoosePayWayView : SelfPayViewState()
        object PayResultView : SelfPayViewState()
        object PayResultSucceedView : SelfPayViewState()
    }

    val viewState = MutableStateFlow<SelfPayViewState>(SelfPayViewState.DaiJieSuanView)

    /** The chosen pay method: 1 支付宝, 2 微信, 0 none yet; set through setPayWay. */
    var payWay = 0
        private set

    fun setPayWay(way: Int) {
        payWay = way
    }

    /**
     * The value is set inside a launched coroutine, so it may not be visible yet when dispatch
     * returns.
     */
    fun dispatch(action: SelfPayViewState) {
        viewModelScope.launch { viewState.value = action }
    }
}
