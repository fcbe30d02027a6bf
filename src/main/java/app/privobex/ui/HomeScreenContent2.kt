/*
 * Holds the navigator and the two view models so that show, called during composition, renders
 * ServiceList with them.
 */
package app.privobex.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

class HomeScreenContent2(
    private val navigator: NavController,
    private val viewModel: HomeViewModel,
    private val mainViewModel: GxybMainViewModel,
    private val flags: Int,
) {
    @Composable
    fun show() {
        ServiceList(navigator, viewModel, mainViewModel)
    }
}
