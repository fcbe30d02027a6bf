/*
 * Receives the boolean flag flow from the view model and starts the countdown held in the shared
 * state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件名：ShowTimerFlowCollector
 * 描述：收集显示计时标志Flow，触发开始修改手机号验证码计时
 */
internal class ShowTimerFlowCollector(
    private val timer: MutableState<ResetMobileTimer>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value is ignored. A true value starts whichever timer the state holds at that
        // moment.
        if (value) timer.value.start()
    }
}
