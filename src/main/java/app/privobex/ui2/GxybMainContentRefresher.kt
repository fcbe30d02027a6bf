/*
 * Renders CertificateCardScreen with the given activity, navigation controller and view model,
 * passing them through unchanged and adding no state or layout of its own.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import e4.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@Composable
fun GxybMainContentRefresher(
    activity: ComponentActivity,
    navController: NavController,
    viewModel: GxybMainViewModel
) {
    CertificateCardScreen(
        activity = activity,
        navController = navController,
        viewModel = viewModel
    )
}
