/*
 * Collects cityLoading from the main view model and passes every value to a LoginStateCollector
 * for the home screen.
 */
package app.privobex.ui

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

suspend fun collectLoginState(mainViewModel: GxybMainViewModel, homeViewModel: HomeViewModel) {
    mainViewModel.cityLoading.collect(LoginStateCollector(homeViewModel))
}
