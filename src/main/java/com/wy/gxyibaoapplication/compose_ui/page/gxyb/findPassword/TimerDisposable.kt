/*
 * Cleanup result for a DisposableEffect: when the effect is disposed, it cancels whichever timer
 * the shared state holds at that moment, so no further ticks arrive.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class TimerDisposable(private val timerDelegate: MutableState<FindPswCountDownTimer>) :
    DisposableEffectResult {
    override fun dispose() {
        timerDelegate.value.cancel()
    }
}
