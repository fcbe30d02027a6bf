/*
 * Starts the CodeCountdownTimer held in startDialogState whenever rememberAccountState emits true.
 */
package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import l0.l1_2

class LoginStartCollector(
    private val viewModel: LoginViewModel,
    private val startDialogState: l1_2<CodeCountdownTimer>
) {
    suspend fun collectStart() {
        viewModel.rememberAccountState.collect(LoginStartEmitter(startDialogState))
    }

    class LoginStartEmitter(
        private val startDialogState: l1_2<CodeCountdownTimer>
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // The timer is read from the state on each emission. False leaves a running timer
            // untouched.
            if (value) startDialogState.value.start()
        }
    }
}
