/*
 * Registers four Compose navigation destinations for the dzpz flow on a NavGraphBuilder. Each
 * destination has its own enter, exit, pop-enter and pop-exit transition. All four screens get the
 * same navController, activity and viewModel, so state held in the viewModel carries across
 * routes. Only the shou_qu and blank routes also receive the status bar controller and the
 * ObjectRef theme holder. Both of those routes build their content by calling a returned function
 * with the composable's scope and back stack entry.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.BlankRoute
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainEnterTransition
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.EnterFromLeft
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.EnterFromLeftAlt
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.EnterFromRight
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.EnterFromRightAlt
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ExitToLeft
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ExitToLeftAlt
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ExitToLeftFirst
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ExitToRight
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ExitToRightAlt
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.ShouQuanRoute
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * As an extension on NavGraphBuilder, this is called inside a NavHost builder block. The caller
 * keeps every argument, and the same instances reach each route.
 */
fun NavGraphBuilder.DzpzNavGraph(
    navController: NavHostController,
    activity: ComponentActivity,
    statusBarController: SystemUiController,
    themeColors: ObjectRef<AppColors>,
    viewModel: DzpzMainViewModel,
) {
    // Pop transitions run when back navigation returns to or leaves this route. ExitToLeftFirst is
    // used only here.
    composable(
        route = "dzpz_ji_huo",
        enterTransition = DzpzMainEnterTransition,
        exitTransition = ExitToLeftFirst,
        popEnterTransition = EnterFromRight,
        popExitTransition = ExitToRight,
    ) {
        AuthorizationPage(
            navController,
            activity,
            viewModel
        )
    }

    composable(
        route = "dzpz_shou_qu",
        enterTransition = EnterFromLeftAlt,
        exitTransition = ExitToLeftAlt,
        popEnterTransition = EnterFromRightAlt,
        popExitTransition = ExitToRightAlt,
    ) {
        // ShouQuanRoute returns a function that is invoked at once with the AnimatedContentScope
        // receiver and this destination's NavBackStackEntry.
        ShouQuanRoute(
            navController,
            activity,
            statusBarController,
            themeColors,
            viewModel
        )(this, it)
    }

    composable(
        route = "dzpz_blank",
        enterTransition = EnterFromLeft,
        exitTransition = ExitToLeft,
        popEnterTransition = EnterFromRight,
        popExitTransition = ExitToRight,
    ) {
        // The title text is passed directly by the route rather than taken from the viewModel.
        BlankRoute(
            navController,
            activity,
            statusBarController,
            themeColors,
            viewModel
        )(this, it)
    }


    composable(
        route = "dzpz_h5_web",
        enterTransition = EnterFromLeft,
        exitTransition = ExitToLeft,
        popEnterTransition = EnterFromRight,
        popExitTransition = ExitToRight,
    ) {
        // Unlike the other routes, this screen takes the viewModel first and gets no status bar
        // controller or theme colors.
        DzpzTitleScreen(viewModel, navController, activity)
    }
}
