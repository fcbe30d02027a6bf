/*
 * Stores the navigation controller, both view models and the activity so the home card can be
 * shown by calling this object with no arguments; invoke forwards them to HomeCard in a different
 * order from the constructor.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

/**
 * 显示首页卡片 HomeCard。
 */
internal class HomeScreenWrapper(
    private val navController: NavController,
    private val mainViewModel: GxybMainViewModel,
    private val activity: ComponentActivity,
    private val homeViewModel: HomeViewModel,
) {
    @Composable
    operator fun invoke() {
        HomeCard(navController, mainViewModel, activity, homeViewModel);
    }
}
