package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

// Starts the countdown each time the view model signals that it should be shown
class TimerStartCollector(private val timerDelegate: MutableState<FindPswCountDownTimer>) :
    FlowCollector<Boolean> {
    /**
     * Reads the state at each emission, so the timer held at that moment is started. A false value
     * is ignored.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            timerDelegate.value.start()
        }
    }
}
