/*
 * Writes the given flag into autoLoginState, which SendUnlockPhoneCodeRequest also sets from its
 * reply.
 */
package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

class SetUnlockCountDownAction(private val viewModel: LoginViewModel, private val value: Boolean) {
    suspend operator fun invoke() {
        viewModel.autoLoginState.value = value
    }
}
