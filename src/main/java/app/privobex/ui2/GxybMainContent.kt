/*
 * Shows the Gxyb main screen content for the given navigation controller, view model and activity,
 * passing no dialog loader.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import e4.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.privobex.main.GxybMainScreen

@Composable
fun GxybMainContent(
    activity: ComponentActivity,
    navController: NavController,
    viewModel: GxybMainViewModel
) {
    GxybMainScreen.MainContent(
        navController = navController,
        viewModel = viewModel,
        activity = activity,
        dialogLoader = null
    )
}
