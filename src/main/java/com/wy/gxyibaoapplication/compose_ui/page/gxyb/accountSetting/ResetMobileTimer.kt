/*
 * Counts down 60 seconds in 1-second steps and publishes the whole seconds left into validTicks.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

/**
 * 文件名：ResetMobileTimer
 * 描述：修改手机号计时器
 */
class ResetMobileTimer internal constructor(private val validTicks: MutableState<Int>) : CountDownTimer(
    60000L, 1000L
) {
    override fun onFinish() {
        validTicks.value = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down: 59500 ms left gives 59. onFinish then forces the value to
        // 0.
        validTicks.value = (millisUntilFinished / 1000).toInt()
    }
}
