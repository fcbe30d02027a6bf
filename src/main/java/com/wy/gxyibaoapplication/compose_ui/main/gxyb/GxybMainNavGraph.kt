/*
 * Builds the app's navigation graph. When invoked with a NavGraphBuilder, it registers every
 * screen under a string route and attaches deep-link URI patterns and typed path arguments to the
 * screens that need them. Each destination either wraps a page in tipBar with a fixed title or a
 * title taken from its argument, or builds a route object from the shared constructor values. That
 * object is then called with the destination's AnimatedVisibilityScope and NavBackStackEntry.
 * These objects are created inside the content lambdas, so a new one is built on each
 * recomposition of its destination.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.privobex.ui2.CheckLoginScreen
import app.privobex.ui2.GxybNewsScreen
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomePage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx.SzyxHospitalPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.HospitalListPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.AllNewsPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.yszc.YszcPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import kotlin.jvm.internal.Ref

/**
 * The class implements Function1<NavGraphBuilder, Unit>, so an instance can be passed wherever a
 * NavGraphBuilder.() -> Unit graph lambda is expected. themeColors is a plain Ref.ObjectRef, not
 * Compose state, so assigning a new element does not trigger recomposition by itself. Routes given
 * themeColors.element receive the AppColors held at the moment their content composes.
 */
@OptIn(ExperimentalAnimationApi::class)
class GxybMainNavGraph(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val activity: ComponentActivity,
    private val navCtrl: NavHostController,
    private val scaffoldState: ScaffoldState,
    private val mainViewModel: GxybMainViewModel,
    private val dirty: Int
) : Function1<androidx.navigation.NavGraphBuilder, Unit> {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // Home, pelbevik, login and the argument-taking detail screens also answer external deep
        // links. Routes registered without deepLinks can be opened only by navigation from inside
        // the app.
        graphBuilder.composable(
            route = "gxyb_home",
            deepLinks = listOf(
                navDeepLink {
                    // Matches URIs with scheme gxyb and host home; this destination takes no
                    // arguments.
                    uriPattern = "gxyb://home"
                }
            )
        ) {
            // The bottom 50dp of the home destination is left outside HomePage. No other route
            // here adds this padding.
            Box(modifier = Modifier.padding(bottom = 50.dp)) {
                HomePage(navCtrl, mainViewModel, activity)
            }
        }
        graphBuilder.composable(
            route = "gxyb_pelbevik",
            deepLinks = listOf(
                navDeepLink(PelbeVikDeepLink)
            )
        ) {
            // Unlike the fuwu and mine routes, this one receives the AppColors value read at
            // composition rather than the Ref itself.
            GxybMainPelbeVik(systemUiCtrl, themeColors.element, activity, navCtrl, mainViewModel)(this, it)
        }
        graphBuilder.composable(route = "gxyb_fuwu") {
            // dirty is passed on unchanged; only this route and gxyb_self_pay receive it.
            MoreServiceContent(systemUiCtrl, themeColors, navCtrl, mainViewModel, dirty)(this, it)
        }
        graphBuilder.composable(route = "gxyb_mine") {
            GxybMainRouteContent(systemUiCtrl, themeColors, navCtrl, activity, mainViewModel)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_login",
            deepLinks = listOf(
                navDeepLink(GxybMainDeepLink)
            )
        ) {
            // scaffoldState reaches only this route, gxyb_user_help and gxyb_user_issue.
            GxybMainTipBarContent(navCtrl, activity, systemUiCtrl, themeColors, scaffoldState, mainViewModel)(this, it)
        }
        // 账号安全验证: the login check sends every account but one here, its data as JSON.
        graphBuilder.composable(
            route = "gxyb_vert_phone/{checkLoginData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_vert_phone/{checkLoginData}"
                }
            ),
            arguments = listOf(
                navArgument("checkLoginData") {
                    type = NavType.StringType
                }
            ),
        ) {
            CheckLoginScreen(activity, navCtrl, systemUiCtrl, mainViewModel, themeColors)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_find_psw",
        ) {
            GxybMainTipBarFindPsw(navCtrl, activity, systemUiCtrl, themeColors)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_register_account",
        ) {
            // tipBar takes the bar title text and the page as a trailing content lambda; here the
            // title is fixed.
            tipBar(navCtrl, activity, "注册", systemUiCtrl, themeColors.element) {
                RegisterPage(navCtrl, activity)
            }
        }
        graphBuilder.composable(
            route = "gxyb_yszc/{webData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_yszc/{webData}"
                }
            ),
            arguments = listOf(
                navArgument("webData") {
                    type = NavType.StringType
                }
            ),
        ) {
            // Gson returns null for a null string, so a missing argument leaves webData null, and
            // the bar title then becomes the text "null" through toString. Malformed JSON makes
            // fromJson throw instead.
            val webData = Gson().fromJson(it.arguments?.getString("webData"), WebViewData::class.java)
            // Opened from the consent dialog (third field true), leaving the page shows the dialog again.
            DisposableEffect(Unit) {
                onDispose { if (webData?.loadHtmlStr == true) mainViewModel.emitYszcDialog(true) }
            }
            tipBar(navCtrl, activity, webData?.title.toString(), systemUiCtrl, themeColors.element) {
                YszcPage(webData)
            }
        }
        graphBuilder.composable(
            route = "gxyb_yszc_webview/{exitHandle}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_yszc_webview/{exitHandle}"
                }
            ),
            arguments = listOf(
                navArgument("exitHandle") {
                    type = NavType.BoolType
                }
            ),
        ) {
            // Bundle.getBoolean returns false for an absent key, and the ?. gives null when there
            // is no bundle. The == true check below treats both cases as false.
            val exitHandle = it.arguments?.getBoolean("exitHandle")
            // Opened from the consent dialog (exitHandle true), leaving the page shows the dialog again.
            DisposableEffect(Unit) {
                onDispose { if (exitHandle == true) mainViewModel.emitYszcDialog(true) }
            }
            tipBar(navCtrl, activity, "隐私政策", systemUiCtrl, themeColors.element) {
                // The route argument does not reach the page, which always receives the title 隐私政策
                // and the file name yszc.txt.
                YszcPage(WebViewData("隐私政策", "yszc.txt"))
            }
        }
        // Argument names are scoped per destination, so reusing VelneNixData across several routes
        // causes no clash. The same encoding rule applies: one path segment, reserved characters
        // escaped by the caller.
        graphBuilder.composable(
            route = "gxyb_yb_news/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_yb_news/{VelneNixData}"
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybNewsScreen(activity, navCtrl, systemUiCtrl, mainViewModel, themeColors)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_yb_main_news",
        ) {
            tipBar(navCtrl, activity, "医保资讯", systemUiCtrl, themeColors.element) {
                AllNewsPage(navCtrl, mainViewModel)
            }
        }
        graphBuilder.composable(
            route = "gxyb_yb_main_news_release/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_yb_main_news_release/{VelneNixData}"
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            // The argument is parsed like webData above. If it is missing, newsData is null and
            // each ?. chain yields the text "null". The bar title comes from the nested
            // menuBean.menuName, while VelneNixPage gets the top-level title.
            val newsData = Gson().fromJson(it.arguments?.getString("VelneNixData"), VelneNixData::class.java)
            tipBar(navCtrl, activity, newsData?.menuBean?.menuName.toString(), systemUiCtrl, themeColors.element) {
                VelneNixPage(navCtrl, newsData?.title.toString())
            }
        }
        // Renders the same title and AllNewsPage as gxyb_yb_main_news, so navigating to either
        // route shows the same screen.
        graphBuilder.composable(
            route = "gxyb_yb_main_all_news",
        ) {
            tipBar(navCtrl, activity, "医保资讯", systemUiCtrl, themeColors.element) {
                AllNewsPage(navCtrl, mainViewModel)
            }
        }
        graphBuilder.composable(
            route = "gxyb_dr_web_h5/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_dr_web_h5/{VelneNixData}"
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            GxybMainWebPageEntry(navCtrl, activity, mainViewModel, systemUiCtrl, themeColors)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_user_help",
        ) {
            GxybMainUseHelpEntry(navCtrl, activity, systemUiCtrl, themeColors, scaffoldState, mainViewModel)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_user_issue",
        ) {
            GxybMainFeedbackEntry(navCtrl, activity, systemUiCtrl, themeColors, scaffoldState)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_user_help_manager",
        ) {
            HelpGuideContent(navCtrl, activity, systemUiCtrl, themeColors.element)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_about",
        ) {
            AboutContent(navCtrl, activity, systemUiCtrl, themeColors.element)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_account_setting",
        ) {
            // startTime starts at 0 and keeps its value across recompositions of this destination.
            // It is reset only when the destination leaves composition.
            val startTime = remember { mutableStateOf(0L) }
            // A new SettingDisposableEffect is built on every recomposition. Because the key is
            // Unit, only the one from the first composition is run, and its result is disposed
            // when the destination leaves composition.
            DisposableEffect(Unit, effect = SettingDisposableEffect(systemUiCtrl, themeColors.element, startTime, activity))
            // The last argument is an empty lambda, so that callback does nothing on this route.
            AccountSettingPage(navCtrl, activity, mainViewModel, { })
        }
        graphBuilder.composable(
            route = "gxyb_gh_yy",
        ) {
            tipBar(navCtrl, activity, "预约挂号", systemUiCtrl, themeColors.element) {
                HospitalListPage(navCtrl)
            }
        }
        graphBuilder.composable(
            route = "gxyb_szyx_hospital",
        ) {
            tipBar(navCtrl, activity, "数字影像", systemUiCtrl, themeColors.element) {
                SzyxHospitalPage(navCtrl)
            }
        }
        graphBuilder.composable(
            route = "gxyb_szyx_web_h5/{VelneNixData}",
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "really://gxyb_szyx_web_h5/{VelneNixData}"
                }
            ),
            arguments = listOf(
                navArgument("VelneNixData") {
                    type = NavType.StringType
                }
            ),
        ) {
            NewsDetailRoute(navCtrl, activity, mainViewModel, systemUiCtrl, themeColors.element)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_big_home",
        ) {
            PriviVelRoute(navCtrl, activity, systemUiCtrl, themeColors.element, mainViewModel)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_notice_center",
        ) {
            NoticeCenterRoute(navCtrl, systemUiCtrl, themeColors.element)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_qr_share",
        ) {
            GxybMainQrShare(navCtrl, mainViewModel, activity, systemUiCtrl, themeColors.element)(this, it)
        }
        graphBuilder.composable(
            route = "gxyb_login_unlock_account",
        ) {
            // The destination's AnimatedVisibilityScope is saved before entering tipBar's lambda,
            // so GxybMainUnlockLogin receives that scope rather than whatever this names inside
            // the lambda.
            val scope = this
            // The state is passed to GxybMainUnlockLogin, and tipBar reads title.value, so any
            // write to it redraws the bar title. Until something writes to it, the title is empty.
            val title = remember { mutableStateOf("") }
            tipBar(navCtrl, activity, title.value, systemUiCtrl, themeColors.element) {
                GxybMainUnlockLogin(navCtrl, mainViewModel, title)(scope, it)
            }
        }
        graphBuilder.composable(
            route = "gxyb_self_pay",
        ) {
            SelfPayContent(navCtrl, activity, mainViewModel, dirty, systemUiCtrl, themeColors)(this, it)
        }
    }
}
