/*
 * Renders the information news destination. NavContainer supplies the frame with a fixed title,
 * the bar styling and the theme held in the shared ref, and its content is HomeContentScreen
 * driven by the main view model.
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
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef

@ExperimentalAnimationApi
internal class InfoNewsRoute(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val prefs: SystemBarStyle,
    private val viewModel: GxybMainViewModel,
    private val timer: ObjectRef<ThemeColors>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The theme is taken from timer.element at composition time, so replacing the ref's
        // element only takes effect on the next recomposition.
        NavContainer(
            navController,
            activity,
            "信息动态",
            prefs,
            timer.element
        ) {
            HomeContentScreen(navController, viewModel)
        }
    }
}
