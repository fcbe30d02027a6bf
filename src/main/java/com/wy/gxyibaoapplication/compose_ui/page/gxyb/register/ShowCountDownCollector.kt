/*
 * Collects regVM.showCountDownTimer; each true starts the timer currently held in timerDelegate,
 * while false does nothing.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * 订阅`showCountDownTimer`，为true时启动倒计时
 */
suspend fun showCountDownCollector(
    regVM: RegisterViewModel,
    timerDelegate: MutableState<RegisterCountDownTimer>
) {
    regVM.showCountDownTimer
        .collect {
            if (it)
                timerDelegate.value.start()
        }
}
