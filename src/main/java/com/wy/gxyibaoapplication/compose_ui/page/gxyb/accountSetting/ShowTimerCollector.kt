/*
 * Suspends while collecting showCountDownTimer, passing each value to ShowTimerFlowCollector.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal suspend fun collectShowTimer(
    settingVM: AccountSettingViewModel,
    timer: MutableState<ResetMobileTimer>,
) {
    settingVM.showCountDownTimer.collect(ShowTimerFlowCollector(timer))
}
