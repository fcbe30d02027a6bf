/*
 * Cleans up when the effect leaves composition. It cancels the timer currently held in the state,
 * then clears the view model's countdown flag.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

private class CountDownTimerDisposer(
    private val mainVM: FenneNiaViewModel,
    private val timerState: MutableState<ZfbCountDownTimer>
) : DisposableEffectResult {
    override fun dispose() {
        timerState.value.cancel()
        mainVM.setCountDownTimer(false)
    }
}
