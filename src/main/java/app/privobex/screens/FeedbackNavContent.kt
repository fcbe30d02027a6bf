/*
 * Renders the feedback screen: NavContainer draws the titled frame around UserIssuePage, and a
 * DisposableEffect built by FeedbackPageEnterEffect gets the same remembered start-time state.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.issue.UserIssuePage
import app.systembar.SystemBarStyle
import theme.ThemeColors

@Composable
fun FeedbackNavContent(
    navController: e4.v_2,
    activity: ComponentActivity,
    systemUiController: SystemBarStyle,
    themeColors: ThemeColors,
    viewModel: k0.c4_2?
) {
    // Remembered so the state object survives recomposition and the effect keeps the same
    // instance; its initial value is 0.
    val startTime = remember { mutableStateOf(0L) }
    // A Unit key means the effect runs once when the screen enters composition, and its disposal
    // runs when the screen leaves.
    DisposableEffect(Unit, FeedbackPageEnterEffect(activity, startTime))
    NavContainer(
        navController = navController,
        activity = activity,
        title = "我要反馈",
        systemUiController = systemUiController,
        themeColors = themeColors
    ) {
        UserIssuePage(
            navController = navController,
            scaffoldState = viewModel,
            activity = activity
        )
    }
}
