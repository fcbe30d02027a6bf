package com.wy.gxyibaoapplication.shell

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.Gson
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every section reached from the tabs (home, services, mine and the login page they lead
 * to) is registered in the live gxyb graph and opens its page; the login page's register and
 * forget-password links and the imaging hospital card open theirs.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    init {
        StandIn.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    private val activity get() = compose.activity

    /** The stand-in publishes a platform notice: the start shows it over the shell; read it away. */
    @Before
    fun dismissNotice() {
        compose.waitUntil(15_000) { activity.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        compose.waitForIdle()
    }

    @After
    fun logOut() {
        ConstantManager.loginUser = null
    }

    private fun logIn() {
        val user = runBlocking { LoginRepository().accountLogin("18888888888", "Test@1234").data }
        ConstantManager.loginUser = user
        compose.runOnUiThread { activity.mainViewModel.loginUser.value = user }
    }

    /** Waits until the current destination is [pattern] and some node shows [text]. */
    private fun open(pattern: String, text: String) {
        compose.waitUntil(15_000) { activity.navCtrl.currentDestination?.route == pattern }
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun everySectionReachedFromTheTabsOpensItsPage() {
        logIn()
        val web = StandIn.server.url().trimEnd('/') + "/h5/page"
        val sections = listOf(
            // home tab: title bar, menus, news, banner
            Triple("gxyb_notice_center", null, "消息中心"),
            Triple("gxyb_big_home", null, "本服务由示例主管部门提供"),
            Triple("gxyb_yb_main_all_news", null, "医保资讯"),
            Triple("gxyb_yb_main_news_release", VelneNixData("zcfg", menuBean = MenuBean("政策法规"), url = ""), "政策法规"),
            Triple("gxyb_yb_news", VelneNixData("医保资讯详情", url = web), "医保资讯详情"),
            Triple("gxyb_dr_web_h5", VelneNixData("健康档案", url = web), ""),   // the bar waits for the page's own title
            Triple("gxyb_gh_yy", null, "预约挂号"),
            Triple("gxyb_szyx_hospital", null, "数字影像"),
            // mine tab
            Triple("gxyb_user_issue", null, "我要反馈"),
            Triple("gxyb_user_help_manager", null, "办事指南"),
            Triple("gxyb_user_help", null, "使用帮助"),
            Triple("gxyb_qr_share", null, "分享二维码"),
            Triple("gxyb_about", null, "关于"),
            Triple("gxyb_account_setting", null, "退出登录"),
            Triple("gxyb_login", null, "欢迎来到 广西医保"),
            // login page: locked-account dialog
            Triple("gxyb_login_unlock_account", null, "立即解锁"),
        )
        for ((route, arg, text) in sections) {
            compose.runOnUiThread { RouteUtils.navTo(activity.navCtrl, route, arg) }
            open(if (arg == null) route else "$route/{VelneNixData}", text)
        }
    }

    @Test
    fun registerForgetPasswordAndImagingLinksOpenTheirPages() {
        compose.runOnUiThread { RouteUtils.navTo(activity.navCtrl, "gxyb_login") }
        open("gxyb_login", "注册账号")
        compose.onNodeWithText("注册账号").performClick()
        open("gxyb_register_account", "*身份证号")
        compose.runOnUiThread { activity.navCtrl.navigateUp() }
        open("gxyb_login", "忘记密码")
        Thread.sleep(750) // past the 700 ms guard of CommonUtils.isFastClick
        compose.onNodeWithText("忘记密码").performClick()
        open("gxyb_find_psw", "下一步")

        logIn()
        compose.runOnUiThread { RouteUtils.navTo(activity.navCtrl, "gxyb_szyx_hospital") }
        open("gxyb_szyx_hospital", "广西医科大学第一附属医院")
        Thread.sleep(750)
        compose.onNodeWithText("广西医科大学第一附属医院").performClick()
        compose.waitUntil(15_000) { activity.navCtrl.currentDestination?.route == "gxyb_szyx_web_h5/{VelneNixData}" }
        val json = activity.navCtrl.currentBackStackEntry?.arguments?.getString("VelneNixData")
        val url = Gson().fromJson(json, VelneNixData::class.java).url
        assertTrue(url, url.startsWith(StandIn.server.url().trimEnd('/') + "/h5/imaging?ticket="))
    }
}
