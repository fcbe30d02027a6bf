/*
 * Suspends collecting the view model's countdown flag, starting the shared timer each time true
 * arrives.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState

private suspend fun collectCountDownTimer(
    mainVM: FenneNiaViewModel,
    timerState: MutableState<ZfbCountDownTimer>
) {
    mainVM.showCountDownTimer.collect(
        TimerStartCollector(
            timerState
        )
    )
}
