/*
 * Bridges the view model's countdown flow to the timer by handing each emitted value to a
 * CountDownTimerCollector over the same timer state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState

/** Collects the countdown-start signal of [LoginViewModel]. */
internal class CountDownTimerObserver(
    private val loginVM: LoginViewModel,
    private val timerState: MutableState<out CountDownTimer>
) {
    suspend operator fun invoke() {
        // collect suspends the calling coroutine until the flow completes or that coroutine is
        // cancelled.
        loginVM.showCountDownTimer.collect(CountDownTimerCollector(timerState))
    }
}
