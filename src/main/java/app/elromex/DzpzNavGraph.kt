package app.elromex

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.blankpage.BlankPage
import app.privobex.screens.NavContainer
import app.systembar.SystemBarStyle
import theme.ThemeColors
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Every route here gets the same viewModel instance, so state written on one screen is visible to
 * the others.
 */
fun NavGraphBuilder.DzpzNavGraph(
    navController: NavController,
    activity: ComponentActivity,
    statusBarController: SystemBarStyle,
    themeColors: ObjectRef<ThemeColors>,
    viewModel: DzpzMainViewModel,
) {
    composable(
        route = "dzpz_ji_huo",
        enterTransition = DzpzEnterTransitionSettings,
        exitTransition = ComposableFadeLambda,
        popEnterTransition = NavEnterTransition,
        popExitTransition = NavExitTransition,
    ) {
        InsuranceRoute(
            navController,
            activity,
            statusBarController,
            themeColors,
            viewModel
        )
    }

    // Pop transitions slide the opposite way from forward ones, so going back moves screens
    // rightward.
    composable(
        route = "dzpz_shou_qu",
        enterTransition = EnterFromStartTransitionAlt,
        exitTransition = ExitToStartTransitionAlt,
        popEnterTransition = EnterFromEndTransitionAlt,
        popExitTransition = ExitToEndTransitionAlt,
    ) {
        ClaimCertificateRoute(
            navController,
            activity,
            statusBarController,
            themeColors,
            viewModel
        )
    }

    composable(
        route = "dzpz_blank",
        enterTransition = EnterFromStartTransition,
        exitTransition = ExitToStartTransition,
        popEnterTransition = EnterFromEndTransition,
        popExitTransition = ExitToEndTransition,
    ) {
        // The title text is passed directly here rather than taken from the viewModel.
        NavContainer(
            navController,
            activity,
            "广西医保",
            statusBarController,
            themeColors.element,
            null,
        ) {
            BlankPage(
                navController,
                activity,
                viewModel
            )
        }
    }


    composable(
        route = "dzpz_h5_web",
        enterTransition = DzpzEnterTransitionHome,
        exitTransition = DzpzExitTransitionHome,
        popEnterTransition = DzpzEnterTransitionDetail,
        popExitTransition = DzpzExitTransitionDetail,
    ) {
        DzpzTitleScreen(activity, navController, viewModel)
    }

    // {webData} fills a single path segment, so values containing slashes must be URI-encoded. The
    // deep link pattern reuses the same argument name, so both paths supply it.
    composable(
        route = "gxyb_yszc/{webData}",
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_yszc/{webData}"
            }
        ),
        arguments = listOf(
            navArgument("webData") { type = NavType.StringType }
        ),
        enterTransition = DzpzEnterTransitionWallet,
        exitTransition = DzpzExitTransitionWallet,
        popEnterTransition = ComposableEnterLambda,
        popExitTransition = ComposableExitLambda,
    ) { entry ->
        WebViewScreenLambda(
            navController,
            activity,
            statusBarController,
            themeColors
        )
    }
}
