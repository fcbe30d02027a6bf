/*
 * Subscribes to loginVM.showUnlockCountDownTimer and hands each emitted Boolean to a
 * ShowUnlockTimerCollector that shares this timer state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

// ---------- UnlockTimerObserver（解锁倒计时订阅观察者）----------
internal class UnlockTimerObserver(
    private val loginVM: LoginViewModel,
    private val timer: MutableState<UnlockCountDownTimer>
) {
    suspend fun observe() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        loginVM.showUnlockCountDownTimer.collect(ShowUnlockTimerCollector(timer))
    }
}
