package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

// 60 second countdown that publishes the remaining whole seconds on every tick
class FindPswCountDownTimer(private val validTicksDelegate: MutableState<Int>) :
    CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so for example 4999 ms shows as 4.
        validTicksDelegate.value = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        // Sets 0 explicitly because the last tick may report a value above zero.
        validTicksDelegate.value = 0
    }
}
