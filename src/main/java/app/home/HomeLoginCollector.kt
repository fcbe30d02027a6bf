/*
 * Reacts to login-state emissions. On true it reads the logged-in user's aac002 and starts
 * HomeUserBalanceLoader with it through the view model's launchIO.
 */
package app.home

import app.base.launchIO
import app.util2.UserSession
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class HomeLoginCollector : FlowCollector<Any?> {
    private val viewModel: HomeViewModel

    constructor(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    override suspend fun emit(value: Any?) {
        // An unchecked cast: a null or non-Boolean value throws here. A false value does nothing.
        if (value as Boolean) {
            val sac002 = UserSession.loginUser?.aac002.toString()
            viewModel.launchIO(
                body = HomeUserBalanceLoader(
                    viewModel = viewModel,
                    aac002 = sac002,
                )
            )
        }
    }
}
