/*
 * Shows the 医院列表 page. A remembered start time goes to a start effect that runs once when the
 * route enters composition. The list content sits inside a titled dialog page built from the nav
 * controller, activity, tracker and current colors.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.home.ActionTracker
import app.privobex.ui2.HospitalListContent
import app.theme.ColorScheme
import kotlin.jvm.internal.Ref

/**
 * 医院列表 route: registers its start effect and shows the hospital list inside [HostedDialogPage].
 */
@Composable
fun HospitalListRoute(
    gxybNavController: NavHostController,
    activity: ComponentActivity,
    actionTracker: ActionTracker,
    colorScheme: Ref.ObjectRef<ColorScheme>
) {
    // Remembered, so the same state object survives recomposition and the effect keeps writing to
    // it.
    val startTime = remember { mutableStateOf(0L) }
    // The Unit key means the effect starts once on entry and is disposed only when the route
    // leaves composition.
    DisposableEffect(Unit, HospitalListStartEffect(startTime))

    HostedDialogPage(
        navCtrl = gxybNavController,
        activity = activity,
        title = "医院列表",
        sessionHolder = actionTracker,
        colors = colorScheme.element,
    ) {
        HospitalListContent(navController = gxybNavController)
    }
}
