/*
 * Effect cleanup that cancels the timer held in the shared state and then calls
 * loginVM.setUnlockCountDownTimer(false).
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

// ---------- UnlockTimerDisposable（离开页面时取消解锁计时器）----------
internal class UnlockTimerDisposable(
    private val loginVM: LoginViewModel,
    private val timer: MutableState<UnlockCountDownTimer>
) : DisposableEffectResult {
    override fun dispose() {
        // After cancel(), onTick and onFinish no longer run, so validTicks keeps whatever value it
        // last held.
        timer.value.cancel()
        loginVM.setUnlockCountDownTimer(false)
    }
}
