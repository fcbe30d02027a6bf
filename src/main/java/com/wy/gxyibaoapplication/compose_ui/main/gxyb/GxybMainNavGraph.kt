package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import kotlin.jvm.internal.Ref

/**
 * Serves as a NavGraphBuilder lambda; each invoke registers every destination below. The colors
 * holder is a shared reference, so each screen reads whichever AppColors it holds when that screen
 * composes, not when this object is built.
 */
class GxybMainNavGraph(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val activity: ComponentActivity,
    private val navCtrl: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val mainViewModel: GxybMainViewModel,
    private val dirty: Int
) : Function1<androidx.navigation.NavGraphBuilder, Unit> {
    /**
     * Each route string must be unique in the graph, and callers must navigate with exactly these
     * strings; navigating to an unregistered route throws at runtime.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Home, pelbevik, login and the argument-taking detail screens also answer external deep
        // links. Routes registered without deepLinks can be opened only by navigation from inside
        // the app.
        graphBuilder.composable(
            route = "gxyb_home",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybHome.deepLink
                }
            )
        ) {
            GxybTab1_HomeScreen(
                systemUiCtrl = systemUiCtrl,
                colors = themeColors.element,
                activity = activity,
                navCtrl = navCtrl,
                scaffoldState = scaffoldState,
                mainVm = mainViewModel
            )
        }
        graphBuilder.composable(
            route = "gxyb_pelbevik",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybPelbevik.deepLink
                }
            )
        ) {
            GxybTab2_PelbevikScreen(
                systemUiCtrl = systemUiCtrl,
                colors = themeColors.element,
                activity = activity,
                navCtrl = navCtrl,
                mainVm = mainViewModel
            )
        }
        // The fuwu and mine tabs have no deep link, so an external URI cannot open them directly.
        graphBuilder.composable(route = "gxyb_fuwu") {
            GxybTab3_FuwuScreen(systemUiCtrl = systemUiCtrl, colors = themeColors.element, navCtrl = navCtrl, mainVm = mainViewModel)
        }
        graphBuilder.composable(route = "gxyb_mine") {
            GxybTab4MineScreen(systemUiCtrl = systemUiCtrl, colors = themeColors.element, navCtrl = navCtrl, activity = activity, mainVm = mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_login",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybLogin.deepLink
                }
            )
        ) {
            GxybLoginScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, scaffoldState = scaffoldState, mainVm = mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_find_psw",
        ) {
            GxybFindPswScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_register_account",
        ) {
            GxybRegisterAccountScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        // The {webData} placeholder name must match the navArgument name below. Because the value
        // is one path segment, a caller passing text with '/' or other reserved URI characters
        // must encode it first, or the route will not match.
        graphBuilder.composable(
            route = "gxyb_yszc/{webData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybYszc.deepLink
                }
            ),
            arguments = listOf(
                navArgument("webData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybYszcScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_yszc_webview/{exitHandle}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybYszcWebview.deepLink
                }
            ),
            arguments = listOf(
                navArgument("exitHandle") {
                    // BoolType accepts only "true" or "false" in the path, e.g.
                    // "gxyb_yszc_webview/true". Any other text makes argument parsing throw.
                    type = NavType.BoolType
                }
            ),
        ) {
            GxybYszcWebviewScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainViewModel)
        }
        // Argument names are scoped per destination, so reusing VelneNixData across several routes
        // causes no clash. The same encoding rule applies: one path segment, reserved characters
        // escaped by the caller.
        graphBuilder.composable(
            route = "gxyb_yb_news/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybVelneNix.deepLink
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybVelneNixScreen(navCtrl = navCtrl, activity = activity, vm = mainViewModel, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_yb_main_news",
        ) {
            GxybYbMainNewsScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainVm = mainViewModel)
        }
        // The value after the slash is required. Navigating to "gxyb_yb_main_news_release" with no
        // segment does not match this route.
        graphBuilder.composable(
            route = "gxyb_yb_main_news_release/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybYbMainNewsRelease.deepLink
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybYbMainNewsReleaseScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_yb_main_all_news",
        ) {
            GxybYbMainAllNewsScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainVm = mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_dr_web_h5/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybDrWebH5.deepLink
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybDrWebH5Screen(navCtrl = navCtrl, activity = activity, vm = mainViewModel, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_user_help",
        ) {
            GxybUserHelpScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, context = scaffoldState, mainVm = mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_user_issue",
        ) {
            GxybUserIssueScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, context = scaffoldState)
        }
        graphBuilder.composable(
            route = "gxyb_user_help_manager",
        ) {
            GxybUserHelpManagerScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_about",
        ) {
            GxybAboutScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_account_setting",
        ) {
            GxybAccountSettingScreen(navCtrl = navCtrl, activity = activity, vm = mainViewModel, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_gh_yy",
        ) {
            GxybGhYyScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_szyx_hospital",
        ) {
            GxybSzyxHospitalScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_szyx_web_h5/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = NavGraph.GxybSzyxWebH5.deepLink
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybSzyxWebH5Screen(navCtrl = navCtrl, activity = activity, vm = mainViewModel, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_big_home",
        ) {
            GxybPriviVelScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainVm = mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_notice_center",
        ) {
            GxybNoticeCenterScreen(navCtrl = navCtrl, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_qr_share",
        ) {
            GxybQrShareScreen(navCtrl = navCtrl, mainVm = mainViewModel, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
        graphBuilder.composable(
            route = "gxyb_login_unlock_account",
        ) {
            GxybLoginUnlockAccountScreen(navCtrl = navCtrl, activity = activity, systemUiCtrl = systemUiCtrl, colors = themeColors.element, mainViewModel)
        }
        graphBuilder.composable(
            route = "gxyb_self_pay",
        ) {
            GxybSelfPayScreen(navCtrl = navCtrl, activity = activity, vm = mainViewModel, systemUiCtrl = systemUiCtrl, colors = themeColors.element)
        }
    }
}
