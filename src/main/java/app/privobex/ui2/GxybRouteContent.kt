/*
 * Shows the 广西医保 main screen inside a hosted dialog page and ties the home page timer effect to
 * this route's time in composition through a remembered timestamp holder.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ae.Transport
import e4.NavController
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@Composable
fun GxybRouteContent(
    navController: NavController,
    activity: ComponentActivity,
    tracker: Transport,
    appConfig: Ref.ObjectRef<ColorScheme>,
    viewModel: GxybMainViewModel
) {
    val timerKey = remember { mutableStateOf(0L) }
    // Keyed on Unit, so the timer effect runs once when the route enters composition and its
    // cleanup runs when it leaves.
    DisposableEffect(Unit) {
        HomePageTimerEffect(activity, timerKey)(this)
    }
    HostedDialogPage(navCtrl = navController, activity = activity, title = "广西医保", sessionHolder = tracker, colors = appConfig.element, rightIcon = null) {
        GxybMainContent(activity, navController, viewModel)
    }
}
