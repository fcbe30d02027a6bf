/*
 * Watches the view model's loggingInState flow and navigates to the "gxyb_vert_phone" route each
 * time it emits true. False emissions do nothing.
 */
package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import navigation.navigateTo

class LoginPageEffect2(private val viewModel: LoginViewModel, private val navController: e4.w_2) {
    suspend operator fun invoke() {
        // collect only returns when the flow completes or the coroutine is cancelled, so the
        // caller stays suspended here while the page is active.
        viewModel.loggingInState.collect(
            NavigateOnTrue(
                navController
            )
        )
    }

    class NavigateOnTrue(private val navController: e4.w_2) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                navigateTo(navController, "gxyb_vert_phone")
            }
        }
    }
}
