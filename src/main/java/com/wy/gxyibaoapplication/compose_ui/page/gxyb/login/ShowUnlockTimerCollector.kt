/*
 * Receives Boolean values from a flow and starts the unlock timer on true; false is ignored and
 * does not cancel a running timer.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// ---------- ShowUnlockTimerCollector（收到 true 时启动解锁倒计时）----------
internal class ShowUnlockTimerCollector(
    private val timer: MutableState<UnlockCountDownTimer>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // timer.value is read at emit time, so if the state holds a new instance, that instance is
        // the one started.
        if (value) timer.value.start()
    }
}
