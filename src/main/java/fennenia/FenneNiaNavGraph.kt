package fennenia

import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.google.accompanist.navigation.animation.composable
import app.privobex.screens.NavContainer
import app.systembar.SystemBarStyle
import app.ui.resetpassword.resetPasswordRoute
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import common.Utils
import kotlin.jvm.internal.Ref.ObjectRef
import theme.ThemeColors

/**
 * Declares two routes: the registration home, and the password reset home wrapped in NavContainer.
 */
class FenneNiaNavGraph(
    private val navController: NavController,
    private val activity: ComponentActivity,
    private val model: FenneNiaViewModel,
    private val systemStyle: SystemBarStyle,
    private val backPressedDispatcher: ObjectRef<ThemeColors>
) : Function1<NavGraphBuilder, Unit> {
    @OptIn(ExperimentalAnimationApi::class)
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            route = "zfb_register_home",
        ) {
            // Keyed on Unit, so the bar colors are set once when this destination enters
            // composition, not on every recomposition.
            DisposableEffect(Unit) {
                // The color is read from the ref's element at this moment. A later reassignment
                // takes effect only after the destination re-enters.
                Utils.setStatusBarColor(systemStyle, backPressedDispatcher.element.primary)
                Utils.setNavigationBarColor(systemStyle, backPressedDispatcher.element.primary)
                Utils.setSystemBarsColor(systemStyle, backPressedDispatcher.element.primary)
                // Nothing to restore on dispose, so an empty result is returned.
                EmptyDisposableEffect()
            }
            FenneNiaScreen(
                navController,
                activity,
                model,
            )
        }
        builder.composable(
            route = "zfb_resetpsw_home",
        ) {
            // NavContainer supplies the title bar and theme color, and resetPasswordRoute supplies
            // the body.
            NavContainer(
                navController = navController,
                activity = activity,
                barTitle = "账户密码修改",
                themeColor = backPressedDispatcher.element,
                systemStyle = systemStyle,

                ) {
                resetPasswordRoute(
                    navController,
                    activity,
                    model
                )
            }
        }
    }
}
