/*
 * Registers the app's navigation destinations on a NavGraphBuilder through two extension
 * functions: one for the four main routes and one for login, news, web page, help, settings and
 * hospital routes. Each destination maps a route string, and for some a deep-link URI pattern, to
 * a screen composable. Every screen receives the same NavHostController, SessionHolder and
 * AppColorScheme, and most also get the shared GxybMainViewModel, so they all navigate and share
 * session state through one set of objects. Routes with a {placeholder} declare a typed argument,
 * which the Navigation library parses from the route or deep-link path before the screen runs.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.session.SessionHolder
import app.state.AppState
import app.theme.AppColorScheme
import com.google.accompanist.navigation.animation.composable
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

/**
 * The caller passes in the shared objects once, and each destination below hands on the subset its
 * screen needs.
 */
fun NavGraphBuilder.homeGraph(navController: NavHostController,sessionHolder: SessionHolder,appState: AppState,mode:Int,activity: ComponentActivity,vm: GxybMainViewModel,state: AppColorScheme) {
    composable(
        route = "gxyb_home",
        deepLinks = listOf(navDeepLink { uriPattern = "gxyb://home" })
    ) {
        MainContentScreen(mode,activity,appState,navController,sessionHolder, vm,state)
    }
    composable(
        route = "gxyb_pelbevik",
        deepLinks = listOf(navDeepLink { uriPattern = "gxyb://zhuan_qu" })
    ) {
        MainNavHostLambda(activity,navController,sessionHolder, vm,state)
    }
    composable(route = "gxyb_fuwu") {
        // MainScreenContent returns a function. It is invoked here with the animated composable's
        // scope (this) and its NavBackStackEntry (it), so the screen can read that entry.
        MainScreenContent(sessionHolder,state,navController,vm)(this, it)
    }
    composable(route = "gxyb_mine") {
        MainScreenContent2(activity,navController, sessionHolder, vm,state)
    }
}

/**
 * Besides login, this function registers most secondary routes, so moving a route between the two
 * functions does not change how it resolves.
 */
fun NavGraphBuilder.loginGraph(navController: NavHostController,sessionHolder: SessionHolder,appState: AppState,mode:Int,activity: ComponentActivity,vm: GxybMainViewModel,state: AppColorScheme) {
    composable("gxyb_login",deepLinks = listOf(navDeepLink {
        uriPattern = "gxyb://login"
    })) {
        ScreenContent(mode,activity,appState,navController, sessionHolder, vm,state)
    }
    composable("gxyb_vert_phone/{checkLoginData}", arguments = listOf(navArgument("checkLoginData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_vert_phone/{checkLoginData}"
            })) {
        CheckLoginScreen(activity,navController, sessionHolder, vm,state)(this, it)
    }
    composable("gxyb_find_psw") {
        SmsLoginScreenLambda(navController,activity, sessionHolder,state)
    }
    composable("gxyb_register_account") {
        RegisterPageContent(navController, activity, sessionHolder,state)
    }
    composable("gxyb_yszc/{webData}", arguments = listOf(navArgument("webData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_yszc/{webData}"
            })) {
        ComposeWebViewScreen(activity,navController, sessionHolder, vm,state)
    }
    composable("gxyb_yszc_webview/{exitHandle}", arguments = listOf(navArgument("exitHandle") { type = NavType.BoolType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_yszc_webview/{exitHandle}"
            })) {
        PrivacyRouteContent(activity,navController, sessionHolder, vm,state)
    }
    // This route declares its own exitHandle argument. Its name and type are independent of the
    // identically named argument on the privacy web route above.
    composable("gxyb_customr_webview/{exitHandle}", arguments = listOf(navArgument("exitHandle") { type = NavType.BoolType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_customr_webview/{exitHandle}"
            })) {
        ChildCareRouteContent(navController,activity, sessionHolder,state)
    }
    // VelneNixData is used as the argument name by several routes, and each route parses it
    // separately from its own path.
    composable("gxyb_yb_news/{VelneNixData}", arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_yb_news/{VelneNixData}"
            })) {
        GxybNewsScreen(activity,navController,sessionHolder, vm,state)(this, it)
    }
    composable("gxyb_yb_main_news") {
        HomeContentRoute(activity,navController,sessionHolder, vm,state)
    }
    composable("gxyb_yb_main_news_release/{VelneNixData}", arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_yb_main_news_release/{VelneNixData}"
            })) {
        NewsDetailScreen(navController,activity, sessionHolder,state)
    }
    composable("gxyb_yb_main_all_news") {
        NewsScreenLambda(activity,navController,sessionHolder, vm, state)
    }
    // As with the other StringType routes, any value embedded in this path must be encoded so that
    // it stays one segment.
    composable("gxyb_dr_web_h5/{VelneNixData}", arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_dr_web_h5/{VelneNixData}"
            })) {
        NewsDetailContent2(activity,navController,sessionHolder,vm,state)(this, it)
    }
    composable("gxyb_user_help") {
        HelpScreen(mode,activity,appState,navController, sessionHolder,vm,state)
    }
    composable("gxyb_user_issue") {
        FeedbackRouteContent(navController,activity, sessionHolder,state,appState,mode)
    }
    composable("gxyb_user_help_manager") {
        HelpManagerScreen(navController, activity, sessionHolder,state)
    }
    composable("gxyb_about") {
        AboutRouteContent(navController,activity, sessionHolder,state)(this, it)
    }
    composable("gxyb_account_setting") {
        SettingsScreen(activity,navController, sessionHolder,vm,state)
    }
    composable("gxyb_gh_yy") {
        HospitalAppointRouteContent(navController,activity,sessionHolder,state)
    }
    composable("gxyb_szyx_hospital") {
        HospitalListScreen(navController,activity,sessionHolder,state)
    }
    composable(route = "gxyb_szyx_web_h5/{VelneNixData}", arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "really://gxyb_szyx_web_h5/{VelneNixData}"
            })){
        VelneNixScreen(activity,navController,sessionHolder,vm,state)
    }
    composable("gxyb_big_home") {
        GxybRouteContent(activity,navController, sessionHolder,vm,state,)
    }
    composable("gxyb_notice_center") {
        NoticeCenterContent(navController, sessionHolder,state)
    }
    composable("gxyb_qr_share") {
        MainScreenRoute(activity,navController,sessionHolder,vm,state)(this, it)
    }
    composable("gxyb_login_unlock_account") {
        SmsLoginRouteContent(activity,navController, sessionHolder,vm,state,)(this, it)
    }
    // This is the last destination in the graph. A route absent from both functions cannot be
    // reached by navigate on this controller.
    composable("gxyb_self_pay") {
        MainScreenRoute2(activity,navController, sessionHolder,vm,state,)
    }

}
