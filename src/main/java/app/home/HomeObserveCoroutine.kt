/*
 * Collects the main view model's login state into a HomeLoginCollector bound to the home view
 * model, suspending while collection lasts.
 */
package app.home

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

private suspend fun homeObserveCoroutine(
    mainViewModel: GxybMainViewModel,
    homeViewModel: HomeViewModel
) {
    mainViewModel.loginState.collect(HomeLoginCollector(homeViewModel))
}
