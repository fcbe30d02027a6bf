package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Reacts to the countdown-start signal by starting the countdown timer. */
internal class CountDownTimerCollector(
    private val timerState: MutableState<out CountDownTimer>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False is ignored; the current timer in the state is read on each emit.
        if (value) timerState.value.start()
    }
}
