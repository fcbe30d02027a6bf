/*
 * Counts down 60 seconds in 1-second steps, writing the whole seconds left into validTicks for
 * Compose to observe.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

private class LoginCountdownTimer(
    private val validTicks: MutableState<Int>,
) : CountDownTimer(60000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59,400 ms left gives 59.
        val ticks = (millisUntilFinished / 1000).toInt()
        validTicks.value = ticks
    }

    override fun onFinish() {
        // Zero marks the countdown as finished.
        validTicks.value = 0
    }
}
