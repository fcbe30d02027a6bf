package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableState

internal class PhoneCheckCollector(
    private val viewModel: LoginViewModel,
    private val timerState: MutableState<SmsCountdownTimer>
) {
    /**
     * Suspends while showCountDownTimer emits (set once the login SMS code is sent).
     */
    suspend fun collectPhoneCheck() {
        viewModel.showCountDownTimer.collect(PhoneCheckStartCollector(timerState))
    }

    class PhoneCheckStartCollector(
        private val timerState: MutableState<SmsCountdownTimer>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The timer is read from timerState on every emission. False never stops a running
            // timer.
            if (value) timerState.value.start()
        }
    }
}
