/*
 * Shows the privacy policy inside HostedDialogPage and loads a fixed web page there. A
 * DisposableEffect passes the route's exitHandle argument and the view model to RefreshOnDispose.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.w_2
import theme.AppColorScheme
import web.LoadUrlContent

@Composable
fun PrivacyRouteContent(
    activity:ComponentActivity,
    navController: w_2,
    backHandler: ae.d_2,
    viewModel: GxybMainViewModel,
    onExitRequest: AppColorScheme,
    backStackEntry: NavBackStackEntry
)
{
    //导航参数中的退出标记
    val exitHandle = backStackEntry.arguments?.getBoolean("exitHandle")
    HostedDialogPage(
        navController, activity, "隐私政策", backHandler, onExitRequest,
        content = {
            DisposableEffect(Unit) {
                // Keyed on Unit, so it runs once per entry into composition. exitHandle is null
                // without an arguments bundle, and false when the key is missing.
                RefreshOnDispose(exitHandle, viewModel)
            }
            LoadUrlContent(6,"https://app.example/privacypolicy.html")
        })
}
