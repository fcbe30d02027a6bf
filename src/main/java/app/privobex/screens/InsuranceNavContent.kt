/*
 * Renders the insurance home screen: NavContainer supplies the titled frame and HomeContent draws
 * the body from the shared GxybMainViewModel. A launched effect passes a remembered start-time
 * state to BigPageEnterEffect.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.privivel.HomeContent
import app.systembar.SystemBarStyle
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import theme.ThemeColors

@Composable
fun InsuranceNavContent(
    navController: e4.v_2,
    activity: ComponentActivity,
    systemUiController: SystemBarStyle,
    themeColors: ThemeColors,
    bigViewModel: GxybMainViewModel
) {
    // Remembered so the same state object outlives recomposition; it starts at 0.
    val pageViewStartTime = remember { mutableStateOf(0L) }
    // A Unit key means this coroutine starts once on entering composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        BigPageEnterEffect(activity, pageViewStartTime)
    }
    NavContainer(
        navController = navController,
        activity = activity,
        title = "广西医保",
        systemUiController = systemUiController,
        themeColors = themeColors
    ) {
        HomeContent(
            navController = navController,
            bigViewModel = bigViewModel,
            activity = activity
        )
    }
}
