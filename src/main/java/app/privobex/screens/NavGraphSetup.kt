package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.activity.k_2
import b5.ResultUnwrapper
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import e4.d_2
import e4.g_2
import e4.n_2
import e4.t_2
import e4.v_2
import e4.z_2
import k0.c4_2
import k0.s5
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import theme.ThemeColors
import app.systembar.b_2

/**
 * navController, prefs and userState go to all 27 screens, and activity goes to all but two.
 * viewModel skips nine screens, while startMode and appConfig reach only the home, login, help and
 * feedback screens. userState is handed over as the Ref holder, so a later assignment to its
 * element is seen through the same object.
 */
class NavGraphSetup(
    private val startMode: Int,
    private val activity: ComponentActivity,
    private val appConfig: c4_2,
    private val navController: v_2,
    private val prefs: b_2,
    private val viewModel: GxybMainViewModel,
    private val userState: Ref.ObjectRef<ThemeColors>,
) : Lambda<Unit>(1), Function1<t_2, Unit> {
    /**
     * Every screen object below is constructed during this one call, so each one captures the
     * constructor values as they are now. Calling invoke again builds a fresh set and makes all 27
     * calls again on the builder it is given.
     */
    override fun invoke(builder: t_2) {

        // Each call passes, in order, the builder, the route, an argument list, a deep-link list,
        // four nulls, the screen wrapped by k_2.n and a trailing int. That int follows which lists
        // are given: 122 when only a deep link is set, as here, 126 when both lists are null, and
        // 120 when both are set. Every call here keeps that pairing. The integer key passed to
        // k_2.n is different for each of the 27 routes, and the last flag is true in all of them.
        ResultUnwrapper.e(
            builder, "gxyb_home", null,
            s5.p(
                n_2(
                    "gxyb://home",
                    null,
                    null,
                ),
            ), null, null, null, null,
            k_2.n(
                -296538840,
                HomeScreenContent(startMode, activity, appConfig, navController, prefs, viewModel, userState),
                true,
            ),
            122,
        )

        // The route is gxyb_pelbevik but the deep link path is zhuan_qu; renaming one does not
        // rename the other.
        ResultUnwrapper.e(
            builder, "gxyb_pelbevik", null,
            s5.p(
                n_2(
                    "gxyb://zhuan_qu",
                    null,
                    null,
                ),
            ), null, null, null, null,
            k_2.n(
                351263071,
                MainScreenRoute(activity, navController, prefs, viewModel, userState),
                true,
            ),
            122,
        )

        // This is the first route with neither an argument nor a deep link, so it uses the 126
        // form with six nulls. MainScreenLayout is one of the two screens given no activity, and
        // it takes prefs and userState before navController.
        ResultUnwrapper.e(
            builder, "gxyb_fuwu",
            null, null, null, null, null, null,
            k_2.n(
                1395051040,
                MainScreenLayout(prefs, userState, navController, viewModel),
                true,
            ),
            126,
        )

        // GxybScreenContent gets the five shared values with activity first, but neither startMode
        // nor appConfig.
        ResultUnwrapper.e(
            builder, "gxyb_mine",
            null, null, null, null, null, null,
            k_2.n(
                -1856128287,
                GxybScreenContent(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )

        // -------------------------
        // 登录
        // -------------------------
        ResultUnwrapper.e(
            builder, "gxyb_login", null,
            s5.p(
                n_2(
                    "gxyb://login",
                    null,
                    null,
                ),
            ), null, null, null, null,
            k_2.n(
                -812340318,
                BigPageRoute(startMode, activity, appConfig, navController, prefs, viewModel, userState),
                true,
            ),
            122,
        )

        // -------------------------
        // 密码找回
        // -------------------------
        ResultUnwrapper.e(
            builder, "gxyb_find_psw",
            null,
            null, null, null, null, null,
            k_2.n(
                231447651,
                SmsVerifyNavContent(navController, activity, prefs, userState),
                true,
            ),
            126,
        )

        // -------------------------
        // 注册
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_register_account",
            null,
            null,
            null,
            null,
            null,
            null,
            k_2.n(
                1275235620,
                RegisterPageRoute(navController, activity, prefs, userState),
                true,
            ),
            126,
        )
        // -------------------------
        // 隐私政策
        // -------------------------
        ResultUnwrapper.e(
            builder, "gxyb_yszc/{webData}",
            s5.p(
                d_2(
                    "webData",
                    g_2().a.apply {
                        a = z_2.k as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_yszc/{webData}",
                    null,
                    null,
                ),
            ), null, null,
            null,
            null,
            k_2.n(
                -1975943707,
                WebViewRoute(activity, navController, prefs, viewModel, userState),
                true,
            ),
            120,
        )
        // -------------------------
        // 隐私政策-WebView
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_yszc_webview/{exitHandle}",
            s5.p(
                d_2(
                    "exitHandle",
                    g_2().a.apply {
                        // exitHandle is the only argument in this graph typed with z_2.i; the
                        // other five argument routes all use z_2.k.
                        a = z_2.i as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_yszc_webview/{exitHandle}",
                    null,
                    null,
                ),
            ), null, null,
            null,
            null,
            k_2.n(
                -932155738,
                PrivacyPolicyScreen(activity, navController, prefs, viewModel, userState),
                true,
            ),
            120,
        )

        // VelneNixData is declared separately on each route that uses it. Renaming it in one route
        // does not affect the others.
        ResultUnwrapper.e(
            builder,
            "gxyb_yb_news/{VelneNixData}",
            s5.p(
                d_2(
                    "VelneNixData",
                    g_2().a.apply {
                        // The same z_2.k argument type as webData and the other VelneNixData routes.
                        a = z_2.k as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_yb_news/{VelneNixData}",
                    null,
                    null,
                ),
            ), null, null,
            null,
            null,
            k_2.n(
                111632231,
                NewsDetailScreen3(activity, navController, prefs, viewModel, userState),
                true,
            ),
            120,
        )

        // The news list takes no argument. Its detail pages are separate routes that each carry
        // VelneNixData.
        ResultUnwrapper.e(
            builder,
            "gxyb_yb_main_news",
            null, null, null,
            null,
            null,
            null,
            k_2.n(
                -539297441,
                MainRouteContent(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )

        // Of the four routes carrying VelneNixData, only this one gives its screen no viewModel.
        // NewsDetailScreen takes navController, activity, prefs and userState, in that order.
        ResultUnwrapper.e(
            builder,
            "gxyb_yb_main_news_release/{VelneNixData}",
            s5.p(
                d_2(
                    "VelneNixData",
                    g_2().a.apply {
                        // Must match the {VelneNixData} placeholder in both the route and the deep
                        // link.
                        a = z_2.k as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_yb_main_news_release/{VelneNixData}",
                    null, null,
                ),
            ), null, null,
            null,
            null,
            k_2.n(
                504490528,
                NewsDetailScreen(
                    navController, activity, prefs, userState,
                ),
                true,
            ),
            120,
        )
        // This route has no argument and no link. InfoNewsRoute gets the five shared values with
        // activity first, in the same order as MainRouteContent for gxyb_yb_main_news.
        ResultUnwrapper.e(
            builder,
            "gxyb_yb_main_all_news",
            null, null, null,
            null, null,
            null,
            k_2.n(
                1548278497,
                InfoNewsRoute(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )

        // Each of the four VelneNixData routes is drawn by a different screen class:
        // NewsDetailScreen3, NewsDetailScreen, NewsDetailScreen2 here, and NewsDetailRoute.
        ResultUnwrapper.e(
            builder,
            "gxyb_dr_web_h5/{VelneNixData}",
            s5.p(
                d_2(
                    "VelneNixData",
                    g_2().a.apply {
                        // Must match the {VelneNixData} placeholder in both the route and the deep
                        // link.
                        a = z_2.k as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_dr_web_h5/{VelneNixData}",
                    null, null,
                ),
            ), null, null,
            null,
            null,
            k_2.n(
                -1702900830,
                NewsDetailScreen2(activity, navController, prefs, viewModel, userState),
                true,
            ),
            120,
        )
        // -------------------------
        // 帮助首页
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_user_help",
            null, null, null, null,
            null,
            null,
            k_2.n(
                -659112861,
                HelpPageRoute(startMode, activity, appConfig, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )
        // -------------------------
        // 疑难反馈
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_user_issue",
            null, null, null,
            null, null,
            null,
            k_2.n(
                384675108,
                FeedbackNavContent(navController, activity, prefs, userState, appConfig, startMode),
                true,
            ),
            126,
        )

        // Unlike gxyb_user_help, this route's HandbookScreen receives no startMode, appConfig or
        // viewModel, and it takes navController before activity.
        ResultUnwrapper.e(
            builder,
            "gxyb_user_help_manager",
            null, null, null,
            null,
            null,
            null,
            k_2.n(
                1428463077,
                HandbookScreen(
                    navController, activity, prefs, userState,
                ),
                true,
            ),
            126,
        )
        // -------------------------
        // 关于
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_about",
            null, null, null,
            null, null,
            null,
            k_2.n(
                -1822716250,
                AboutRouteContent(navController, activity, prefs, userState),
                true,
            ),
            126,
        )

        // -------------------------
        // 账号设置
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_account_setting",
            null, null, null,
            null, null,
            null,
            k_2.n(
                -778928281,
                SettingsScreen(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )

        // gxyb_gh_yy and the gxyb_szyx_hospital route that follows both pass navController,
        // activity, prefs and userState in that order, with no viewModel. They differ in route,
        // key and screen class: HospitalListRoute here and HospitalListScreen next.
        ResultUnwrapper.e(
            builder,
            "gxyb_gh_yy",
            null, null, null,
            null, null,
            null,
            k_2.n(
                264859688,
                HospitalListRoute(navController, activity, prefs, userState),
                true,
            ),
            126,
        )

        ResultUnwrapper.e(
            builder,
            "gxyb_szyx_hospital",
            null, null, null,
            null, null,
            null,
            k_2.n(
                1753358526,
                HospitalListScreen(navController, activity, prefs, userState),
                true,
            ),
            126,
        )

        // The placeholder, the argument name and the deep link all say VelneNixData and must change
        // together.
        ResultUnwrapper.e(
            builder,
            "gxyb_szyx_web_h5/{VelneNixData}",
            s5.p(
                d_2(
                    "VelneNixData",
                    g_2().a.apply {
                        // NewsDetailRoute gets the five shared values in the same order as
                        // NewsDetailScreen3 and NewsDetailScreen2, the other VelneNixData screens
                        // that take a viewModel.
                        a = z_2.k as z_2<Any?>
                    }.a(),
                ),
            ),
            s5.p(
                n_2(
                    "really://gxyb_szyx_web_h5/{VelneNixData}",
                    null, null,
                ),
            ), null, null,
            null, null,
            k_2.n(
                -1497820801,
                NewsDetailRoute(activity, navController, prefs, viewModel, userState),
                true,
            ),
            120,
        )

        // Unlike gxyb_home, gxyb_big_home has no deep link. This route and the four after it all
        // use the 126 form. InsuranceNavContent, ShareCodeRouteContent, SmsLoginScreen and
        // GxybNavRoute take the five shared values with activity first, while NewsScreenContent
        // gets only navController, prefs and userState.
        ResultUnwrapper.e(
            builder,
            "gxyb_big_home",
            null, null, null,
            null, null,
            null,
            k_2.n(
                -454032832,
                InsuranceNavContent(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )

        // -------------------------
        // 消息通知中心
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_notice_center",
            null, null, null,
            null, null,
            null,
            k_2.n(
                589755137,
                NewsScreenContent(navController, prefs, userState, ),
                true,
            ),
            126,
        )

        // -------------------------
        // 分享码
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_qr_share",
            null, null, null,
            null, null,
            null,
            k_2.n(
                1633543106,
                ShareCodeRouteContent(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )
        // -------------------------
        // 解锁账户->
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_login_unlock_account",
            null, null, null,
            null, null,
            null,
            k_2.n(
                -1617636221,
                SmsLoginScreen(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )
        // -------------------------
        // 自助缴费
        // -------------------------
        ResultUnwrapper.e(
            builder,
            "gxyb_self_pay",
            null, null, null,
            null, null,
            null,
            k_2.n(
                -573848252,
                GxybNavRoute(activity, navController, prefs, viewModel, userState),
                true,
            ),
            126,
        )
    }
}
