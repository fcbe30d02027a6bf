/*
 * Composable for the share-code route that sets up bar colors and page tracking, then renders
 * QrSharePage with the navigation controller, view model and activity.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.systembar.SystemBarStyle
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import theme.ThemeColors
import qrshare.QrSharePage

@Composable
internal fun ShareCodeRouteContent(
    navController: NavController,
    viewModel: GxybMainViewModel,
    activity: ComponentActivity,
    tracker: SystemBarStyle,
    sessionRef: ThemeColors
) {
    // The state is remembered so the entry time survives recomposition, and the effect and its
    // disposal share one state object.
    val pageTime = remember { mutableStateOf(0L) }
    // The Unit key makes this run once when the route enters composition and dispose when the
    // route leaves.
    DisposableEffect(Unit, ShareCodePageEffect(tracker, sessionRef, pageTime, activity))
    QrSharePage(navController, viewModel, activity)
}
