/*
 * Despite its name, this shows the login screen content. It passes the nav controller, scaffold
 * state, activity and view model through unchanged, with no layout or state of its own.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.login.LoginScreenContent

/**
 * Shows the login screen content.
 */
@Composable
fun ToolbarContent(
    navController: NavHostController,
    viewState: ScaffoldState,
    activity: ComponentActivity,
    viewModel: GxybMainViewModel
) {
    LoginScreenContent(
        navController = navController,
        viewState = viewState,
        activity = activity,
        viewModel = viewModel
    )
}
