/*
 * Collects a flow and reacts only to true values, starting whichever timer the state holds at that
 * moment. False values are ignored.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class TimerStartCollector(
    private val timerState: MutableState<ZfbCountDownTimer>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) timerState.value.start()
    }
}
