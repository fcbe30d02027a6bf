/*
 * Suspends to collect fpswVM.showCountDownTimer until the flow ends or the calling coroutine is
 * cancelled, starting the held timer on each true value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState

suspend fun collectShowCountDownTimer(
    fpswVM: FindPswViewModel,
    timerDelegate: MutableState<FindPswCountDownTimer>
) {
    fpswVM.showCountDownTimer.collect(
        TimerStartCollector(
            timerDelegate
        )
    )
}
