package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Cancels the countdown timer when the hosting [LoginPage] leaves composition
 * and clears the "countdown in progress" flag.
 */
internal class TimerDisposable(
    private val loginVM: LoginViewModel,
    private val timerState: MutableState<out CountDownTimer>
) : DisposableEffectResult {

    override fun dispose() {
        // Cancelling stops further ticks and onFinish after the page leaves; the flag is then
        // cleared.
        timerState.value.cancel()
        loginVM.setCountDownTimer(false)
    }
}
