/*
 * Composable for the About route that wraps AboutContent in NavContainer with a fixed title and
 * sets up page tracking. The entry time lives in remembered state, so AboutPageEffect can write it
 * and its returned tracker can read it.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.systembar.SystemBarStyle
import theme.ThemeColors

@Composable
internal fun AboutRouteContent(
    navController: NavController,
    activity: ComponentActivity,
    tracker: SystemBarStyle,
    sessionRef: ThemeColors
) {
    val pageTime = remember { mutableStateOf(0L) }
    // The Unit key makes the effect run once when the route enters composition, and its result is
    // disposed only when the route leaves.
    DisposableEffect(Unit, AboutPageEffect(pageTime, activity))
    NavContainer(navController, activity, "关于", tracker, sessionRef) {
        AboutContent(navController, activity)
    }
}
