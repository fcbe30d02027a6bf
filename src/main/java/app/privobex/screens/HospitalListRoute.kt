/*
 * Renders the hospital list destination by wrapping MineScreen in NavContainer, together with a
 * fixed title, the system bar controller and the theme colours held in the shared ref.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.systembar.SystemBarStyle
import theme.ThemeColors
import kotlin.jvm.internal.Ref.ObjectRef

@ExperimentalAnimationApi
internal class HospitalListRoute(
    private val navController: NavController,
    private val activity: ComponentActivity,
    private val prefs: SystemBarStyle,
    private val timer: ObjectRef<ThemeColors>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // timer.element is read on each recomposition, so a theme placed into the shared ref only
        // shows up the next time this route recomposes.
        NavContainer(
            navController,
            activity,
            "医院列表",
            prefs,
            timer.element
        ) {
            MineScreen(navController)
        }
    }
}
