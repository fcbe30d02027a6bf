/*
 * Runs a 60-second Android countdown with one-second ticks, mirroring the remaining whole seconds
 * into an Int MutableState.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class RegisterCountDownTimer(private val validTicksDelegate: MutableState<Int>) :
    CountDownTimer(60000, 1000) {

    override fun onFinish() {
        // 有效时常结束为0
        validTicksDelegate.value = 0
    }

    /**
     * Integer division truncates, e.g. 59400 ms left gives 59.
     */
    override fun onTick(millisUntilFinished: Long) {
        // 实时更新，秒为基准
        validTicksDelegate.value = (millisUntilFinished / 1000L).toInt()
    }
}
