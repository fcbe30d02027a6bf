/*
 * Public entry point for the home screen that passes its navigation controller, both view models
 * and the activity unchanged to MainScreen, adding no state or layout of its own.
 */
package app.privobex.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel

@Composable
fun HomeScreenWrapper(
    navController: NavController,
    mainViewModel: GxybMainViewModel,
    activity: ComponentActivity,
    viewModel: HomeViewModel
) {
    MainScreen(
        navController = navController,
        mainViewModel = mainViewModel,
        activity = activity,
        viewModel = viewModel
    )
}
