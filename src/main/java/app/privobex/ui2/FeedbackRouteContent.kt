/*
 * Shows the feedback screen in a hosted dialog page titled 我要反馈, passing the pager state and
 * starting tab to ScreenContent2, while the feedback page timer effect runs for as long as this
 * route stays composed.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ae.Transport
import e4.NavController
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

@Composable
fun FeedbackRouteContent(
    navController: NavController,
    activity: ComponentActivity,
    tracker: Transport,
    appConfig: Ref.ObjectRef<ColorScheme>,
    pagerState: PagerState,
    initialTab: Int
) {
    // Remembered so the same holder survives recomposition and is shared with the timer effect.
    val timerKey = remember { mutableStateOf(0L) }
    // Keyed on Unit, so the effect starts once when the route enters composition and is disposed
    // only when it leaves.
    DisposableEffect(Unit) {
        FeedbackPageTimerEffect(activity, timerKey)(this)
    }
    HostedDialogPage(
        navCtrl = navController,
        activity = activity,
        title = "我要反馈",
        sessionHolder = tracker,
        colors = appConfig.element,
        rightIcon = null
    ) {
        ScreenContent2(
            navController = navController,
            pagerState = pagerState,
            activity = activity,
            initialTab = initialTab
        )
    }
}
