package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import l0.l1_2

class PhoneCheckCollector(
    private val viewModel: LoginViewModel,
    private val dialogState: l1_2<SmsCountdownTimer>
) {
    /**
     * Suspends while rememberAccountState emits.
     */
    suspend fun collectPhoneCheck() {
        viewModel.rememberAccountState.collect(PhoneCheckStartCollector(dialogState))
    }

    class PhoneCheckStartCollector(
        private val dialogState: l1_2<SmsCountdownTimer>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The timer is read from dialogState on every emission. False never stops a running
            // timer.
            if (value) dialogState.value.start()
        }
    }
}
