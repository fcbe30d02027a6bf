/*
 * Chains two flow collections on the login view model. Each loggingInState value, whatever it is,
 * starts collecting passwordVisibleState, and each true from that saves the login user, sets the
 * main view model's selected area to AppConstants.loginUser and calls m on the navigator. Because
 * the collections nest, the outer emit suspends until the inner collection ends.
 */
package login

import app.util2.AppConstants
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import e4.w_2
import kotlinx.coroutines.flow.FlowCollector

class LoginPageCollector(
    private val viewModel: LoginViewModel,
    private val mainViewModel: GxybMainViewModel,
    private val navigator: w_2
) {
    suspend fun collectLoggingIn() {
        viewModel.loggingInState.collect(LoginStateCollector(viewModel, mainViewModel, navigator))
    }

    class LoginStateCollector(
        private val viewModel: LoginViewModel,
        private val mainViewModel: GxybMainViewModel,
        private val navigator: w_2
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.passwordVisibleState.collect(LoginUserCollector(viewModel, mainViewModel, navigator))
        }

        class LoginUserCollector(
            private val viewModel: LoginViewModel,
            private val mainViewModel: GxybMainViewModel,
            private val navigator: w_2
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                if (value) {
                    // False emissions do nothing. On true, the user is saved before the shared
                    // area is set and m is called.
                    viewModel.saveLoginUser()
                    mainViewModel.selectedArea.value = AppConstants.loginUser
                    navigator.m()
                }
            }
        }
    }
}
