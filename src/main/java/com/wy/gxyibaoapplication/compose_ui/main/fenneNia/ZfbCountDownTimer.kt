/*
 * Counts down sixty seconds in one-second steps. It writes the remaining seconds into a shared
 * integer state, and writes zero on finish.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

class ZfbCountDownTimer(private val validTicks: MutableState<Int>) :
    CountDownTimer(60000L, 1000L) {
    override fun onFinish() {
        validTicks.value = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        // Division truncates, so 59,400 ms left stores 59.
        validTicks.value = (millisUntilFinished / 1000).toInt()
    }
}
