/*
 * Registers the BIG_PAGE destination on a navigation graph. Its content is LoginScaffold wrapped
 * in a NavContainer with no title, using the bar style and the theme colors in stateHolder.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import app.login.LoginScaffold
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import app.systembar.SystemBarStyle
import theme.ThemeColors

fun NavRoute.BigPageRoute(navController: NavController, activity: ComponentActivity, bottomBarState: SystemBarStyle, stateHolder: ObjectRef<ThemeColors>, scaffoldState: ScaffoldState, viewModel: GxybMainViewModel) {
    // This lambda runs at composition, not at registration, so stateHolder.element is read then. A
    // theme placed in the holder after the route is built is still used.
    composable(route = BIG_PAGE) { entry ->
        NavContainer(navController, activity, null, bottomBarState, stateHolder.element) {

            LoginScaffold(navController, scaffoldState, activity, viewModel, null)
        }
    }
}
