/*
 * Writes the given flag into rememberAccountState, the same state that SendPhoneCodeRequest sets
 * from its reply.
 */
package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

class SetCountDownTimerAction(private val viewModel: LoginViewModel, private val value: Boolean) {
    suspend operator fun invoke() {
        viewModel.rememberAccountState.value = value
    }
}
