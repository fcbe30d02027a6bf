/*
 * Result of a DisposableEffect: on dispose it stops the timer held in timerDelegate and resets the
 * view model's countdown flag to false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class TimerDisposableEffect(
    private val regVM: RegisterViewModel,
    private val timerDelegate: MutableState<RegisterCountDownTimer>
) : DisposableEffectResult {

    override fun dispose() {
        // 页面离开要停止计数，将showCountDownTimer的状态设为初始
        timerDelegate.value.cancel()
        // Cancelling first stops any further onTick or onFinish writes to the tick state once the
        // page leaves.
        regVM.setCountDownTimer(false)
    }
}
