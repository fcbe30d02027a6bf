/*
 * Shows the user help screen for this route, passing the nav controller, scaffold state and view
 * model through unchanged; it adds no layout or state of its own.
 */
package app.privobex.ui2

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import ui.userhelp.UserHelpScreen

/**
 * Page Body Screen: shows the user help screen.
 */
@Composable
fun PageBodyContent(
    navController: NavHostController,
    viewState: ScaffoldState,
    viewModel: GxybMainViewModel
) {
    UserHelpScreen(
        navController = navController,
        viewState = viewState,
        viewModel = viewModel
    )
}
