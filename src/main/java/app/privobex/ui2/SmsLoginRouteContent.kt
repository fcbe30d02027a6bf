/*
 * Route body for SMS login: it keeps a remembered title that starts as "短信验证" and hosts
 * SmsLoginContent inside HostedDialogPage. The system bar controller and the current color scheme
 * are passed along to the host page.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.theme.ColorScheme
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref
import systembar.SystemBarController

class SmsLoginRouteContent(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val settings: SystemBarController,
    private val viewModel: GxybMainViewModel,
    private val colors: Ref.ObjectRef<ColorScheme>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // remember keeps this state across recompositions, so a title set by the unlock screen
        // persists until the route leaves composition.
        val titleState =
            remember { mutableStateOf("短信验证") }
        // The title is read here as titleState.value, so each change from the content recomposes
        // the host with the new heading.
        HostedDialogPage(
            navCtrl = navController,
            activity = activity,
            title = titleState.value,
            sessionHolder = settings,
            colors = colors.element,
            content = {
                SmsLoginContent(navController, viewModel, titleState)()
            })
    }
}
