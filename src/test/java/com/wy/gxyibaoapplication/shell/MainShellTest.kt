package com.wy.gxyibaoapplication.shell

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.beltadex.lib_common.util.PermissionUtil
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/**
 * GXYBMainActivity, the Compose shell: bottom tabs, consent, double back, shell events, the
 * e-voucher button.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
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

    private fun route() = activity.navCtrl.currentDestination?.route

    private fun waitForRoute(route: String) = compose.waitUntil(15_000) { route() == route }

    /** The bottom-bar entry is the lowest node with this label. */
    private fun tapTab(label: String) {
        val nodes = compose.onAllNodesWithText(label).fetchSemanticsNodes()
        val index = nodes.indices.maxByOrNull { nodes[it].boundsInRoot.top }!!
        compose.onAllNodesWithText(label)[index].performClick()
        compose.waitForIdle()
    }

    private fun post(type: EventBusEnum, data: Any?) {
        compose.runOnUiThread { EventBus.getDefault().post(EventBusPostData(type, data)) }
        compose.waitForIdle()
    }

    /** Logged in as the login page leaves it: the session user and the main view model's user. */
    private fun logIn() {
        val user = runBlocking { LoginRepository().accountLogin("18888888888", "Test@1234").data }
        ConstantManager.loginUser = user
        compose.runOnUiThread { activity.mainViewModel.loginUser.value = user }
    }

    @Test
    fun bottomTabsSwitch() {
        assertEquals("gxyb_home", route())
        tapTab("服务")
        waitForRoute("gxyb_fuwu")
        tapTab("我的")
        waitForRoute("gxyb_mine")
        tapTab("专区")
        waitForRoute("gxyb_pelbevik")
        tapTab("首页")
        waitForRoute("gxyb_home")
    }

    @Test
    fun leavingTheZonesTabReportsTheZoneEvent() {
        tapTab("专区")
        waitForRoute("gxyb_pelbevik")
        tapTab("首页")
        waitForRoute("gxyb_home")
        val events = ShadowLog.getLogsForTag("youMeng").map { it.msg }
        assertTrue(events.toString(), events.any { "ymEventId:Zone_page " in it })
    }

    @Test
    fun doubleBackExits() {
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionGatedActionWithoutConsentShowsTheConsentDialog() {
        compose.runOnUiThread {
            PermissionUtil.checkPermission(activity, arrayOf(Manifest.permission.CAMERA), 1, null)
        }
        compose.waitForIdle()
        compose.onNodeWithText("温馨提醒").assertExists()
        compose.onNodeWithText("同意").performClick()
        compose.waitForIdle()
        assertTrue(MMKV.defaultMMKV().decodeBool("user_agree_yszc", false))
        assertTrue(compose.onAllNodesWithText("温馨提醒").fetchSemanticsNodes().isEmpty())
    }

    /** The dialog's two links: each closes the dialog and opens its page; leaving the page shows the dialog again. */
    @Test
    fun consentLinksOpenTheAgreementAndThePolicy() {
        compose.runOnUiThread {
            activity.mainViewModel.emitYszcDialog(false)
            RouteUtils.navTo(activity.navCtrl, "gxyb_yszc", WebViewData("用户注册协议", "yhzc.txt", true))
        }
        waitForRoute("gxyb_yszc/{webData}")
        compose.onNodeWithText("用户注册协议").assertExists()
        compose.runOnUiThread { activity.navCtrl.navigateUp() }
        compose.waitUntil(5_000) { activity.mainViewModel.yszcDialogVisible.value }

        compose.runOnUiThread {
            activity.mainViewModel.emitYszcDialog(false)
            RouteUtils.navTo(activity.navCtrl, "gxyb_yszc_webview", true)
        }
        waitForRoute("gxyb_yszc_webview/{exitHandle}")
        compose.onNodeWithText("隐私政策").assertExists()
        compose.runOnUiThread { activity.navCtrl.navigateUp() }
        compose.waitUntil(5_000) { activity.mainViewModel.yszcDialogVisible.value }
    }

    @Test
    fun shellEvents() {
        CommonUtils.sendToast("你好")
        compose.waitForIdle()
        assertEquals("你好", ShadowToast.getTextOfLatestToast())

        post(EventBusEnum.GXYB_SEND_SNACKBAR_SYSTEM, "权限已被拒绝: 相机访问 ")
        compose.onNodeWithText("权限已被拒绝: 相机访问 ").assertExists()

        post(EventBusEnum.COMPOSE_LOAD_STATE, true)
        assertTrue(activity.mainViewModel.isHomeCityLoading.value)
        post(EventBusEnum.COMPOSE_LOAD_STATE, false)

        post(EventBusEnum.SCAN_QR, "")
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.action)
        compose.runOnUiThread {
            shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "医保码123"))
        }
        compose.waitForIdle()
        assertEquals("医保码123", ShadowToast.getTextOfLatestToast())

        post(EventBusEnum.GOTO_LOGIN_FRAGMNET, "")
        waitForRoute("gxyb_login")
    }

    /** The shell's own toast stays up for its three seconds, then closes itself. */
    @Test
    fun customToastStaysUpThenCloses() {
        compose.runOnUiThread {
            activity.customToastStr.value = "已保存"
            activity.customToast.value = true
        }
        Thread.sleep(500)
        compose.waitForIdle()
        compose.onNodeWithText("已保存").assertExists()
        compose.waitUntil(10_000) { !activity.customToast.value }
    }

    @Test
    fun refreshDrToken() {
        logIn()
        ConstantManager.loginUser!!.drResult = null
        post(EventBusEnum.REFTESH_DRTOKEN, "")
        compose.waitUntil(15_000) { ConstantManager.loginUser?.drResult?.data?.accessToken != null }
    }

    /** A 401 from the backend (session expired) logs the user out of the shell. */
    @Test
    fun expiredSessionLogsOut() {
        logIn()
        MMKV.defaultMMKV().encode("userInfo_auto_login", true)
        StandIn.hook("stub/sessions/expire?token=" + ConstantManager.loginUser!!.token)
        val user = ConstantManager.loginUser!!
        compose.runOnUiThread {
            activity.mainViewModel.querySZYXH5(user.account.toString(), user.aac002.toString(), user.userName.toString(), activity.navCtrl)
        }
        compose.waitUntil(15_000) { ConstantManager.loginUser == null }
        assertNull(activity.mainViewModel.loginUser.value)
        assertFalse(MMKV.defaultMMKV().decodeBool("userInfo_auto_login", true))
        assertEquals("登录过期,请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun appUpdateDownloadsAndInstalls() {
        post(EventBusEnum.UPDATE_APP_VERSION, StandIn.server.url() + "system/common/apk/download/android")
        compose.waitUntil(15_000) {
            compose.runOnIdle { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(java.io.File(activity.externalCacheDir, "gxyb.apk").length() > 0)
    }

    @Test
    fun eVoucherButtonNeedsLoginThenShowsActivation() {
        val button = hasClickAction() and hasAnySibling(hasText("医保电子凭证")) and
            SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.onNode(button).performClick()
        waitForRoute("gxyb_login")

        compose.runOnUiThread { activity.navCtrl.navigateUp() }
        logIn()
        compose.waitForIdle()
        compose.onNode(button).performClick()
        // the seed user's e-voucher is not activated: the dialog, whose retry opens the activation
        compose.waitUntil(15_000) { activity.dzpzDialog.value }
        compose.onNodeWithText("本次查询失败").assertExists()
        compose.onNodeWithText("再次查询").performClick()
        val dzpz = shadowOf(activity).nextStartedActivity
        assertEquals(DzpzActivity::class.java.name, dzpz.component?.className)
        @Suppress("DEPRECATION")
        val data = dzpz.extras!!.getParcelable<DzpzBundleData>("bundleData")!!
        assertEquals("dzpz_ji_huo", data.routeName)
        assertEquals("0", data.dzpzType)
    }
}
