/*
 * Counts down one minute in one-second steps, writing the whole seconds left into validTicks on
 * each tick and zero at the end.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

// ---------- UnlockCountDownTimer（解锁倒计时 CountDownTimer 子类）----------
internal class UnlockCountDownTimer(
    private val validTicks: MutableState<Int>
) : CountDownTimer(1000 * 60, 1000) {
    override fun onFinish() { validTicks.value = 0 }
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the fraction, so 59,400 ms left gives 59.
        validTicks.value = (millisUntilFinished / 1000).toInt()
    }
}
