package com.wy.gxyibaoapplication.account

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.bean.checkLoginData
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.ZFBfaceBundleData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The login check's phone and face page (route gxyb_vert_phone in the shell's graph), and
 * the face log-in it starts in FenneNiaActivity (Alipay verify stand-in answering 9000,
 * the stand-in passing the face check), which ends with the user logged in on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneCheckFaceLoginTest {
    init {
        StandIn.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    private val activity get() = compose.activity
    private val mobile = "18888888888"

    @Before
    fun setUp() {
        compose.waitUntil(15_000) { activity.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        AccountTestSupport.reset()
        AccountTestSupport.anyThreadIsMain(true)
    }

    @After
    fun tearDown() {
        AccountTestSupport.anyThreadIsMain(false)
        ConstantManager.loginUser = null
        System.clearProperty("standin.alipay.authCode")
        System.clearProperty("standin.face.result")
    }

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** On the check page: sends the code, types it and taps the check button; returns the code. */
    private fun sendCodeAndCheck(): String {
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("获取验证码").performClick()
        val code = AccountTestSupport.smsCode(mobile, 2)
        compose.onNode(hasSetTextAction()).performTextInput(code)
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("验证手机号").performClick()
        return code
    }

    @Test
    fun phoneCheckFromLoginStartsFaceCheck() {
        // from the start screen to the login page, and a password login of an account that must be checked
        compose.runOnUiThread { activity.navCtrl.navigate("gxyb_login") }
        waitForText("请输入手机号/身份证号")
        compose.onNodeWithText("请输入手机号/身份证号").performTextInput(mobile)
        compose.onNodeWithText("请输入密码").performTextInput("Test@1234")
        compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("登录").performClick()

        waitForText("账号安全验证")
        compose.onNodeWithText("请使用450****0912的手机号信息进行账号安全核验，核验完成后方可登录。").assertExists()
        compose.onNodeWithText(mobile).assertExists()
        val code = sendCodeAndCheck()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FenneNiaActivity::class.java.name, started.component?.className)
        val bundle = started.getParcelableExtra<ZFBfaceBundleData>("zfbFaceBundleData")!!
        assertEquals("FaceRegPage", bundle.routeName)
        assertEquals(listOf("张三三", "450403198203260912", mobile, code),
            listOf(bundle.name, bundle.idCard, bundle.phone, bundle.code))
    }

    /** The check page (by its route) of the seed user, then its face page in FenneNiaActivity, tapped to start. */
    private fun startFaceCheck(onPage: (FenneNiaActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.runOnUiThread {
            RouteUtils.navTo(activity.navCtrl, "gxyb_vert_phone", checkLoginData("450403198203260912", mobile, "Test@1234", "张三三"))
        }
        waitForText("账号安全验证")
        sendCodeAndCheck()
        val intent = Intent(shadowOf(activity).nextStartedActivity)

        ActivityScenario.launch<FenneNiaActivity>(intent).use { scenario ->
            waitForText("立即采集")
            AccountTestSupport.pastFastClick()
            // the first tap explains the camera request ("好" asks for it); the next starts the face check
            compose.onNodeWithText("立即采集").performClick()
            compose.onNodeWithText("好").performClick()
            AccountTestSupport.pastFastClick()
            compose.onNodeWithText("立即采集").performClick()
            AccountTestSupport.awaitRequest("/auth/certifyInit")
            scenario.onActivity(onPage)
        }
    }

    @Test
    fun faceLoginEndsLoggedInOnMainScreen() {
        startFaceCheck { page ->
            compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); page.isFinishing }
        }
        compose.waitUntil(15_000) { activity.mainViewModel.loginUser.value?.token != null }
        assertEquals("450403198203260912", activity.mainViewModel.loginUser.value?.inputLoginName)
    }

    @Test
    @Config(shadows = [PassingBiometricPrompt::class])
    fun fingerprintLoginForTheFaceLoggedInAccount() {
        startFaceCheck { page ->
            compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); page.isFinishing }
        }
        compose.waitUntil(15_000) { activity.mainViewModel.loginUser.value?.token != null }

        // the settings switch stores fingerprint login for the account
        PassingBiometricPrompt.enrolFinger()
        compose.runOnUiThread { activity.navCtrl.navigate("gxyb_account_setting") }
        waitForText("退出登录")
        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(10_000) {
            runBlocking { LoginRepository().queryAllfingerPrint() }.any { it.account == "450403198203260912" && it.open }
        }
        // 指纹登录 then logs in from this row (LoginPageTest.logInWithFingerprint)
    }

    @Test
    fun cancelledFaceCheckLogsNobodyIn() {
        System.setProperty("standin.face.result", "6001")
        startFaceCheck { page ->
            compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "验证失败-用户取消" }
            assertFalse(page.isFinishing)
        }
        assertNull(ConstantManager.loginUser)
        assertNull(activity.mainViewModel.loginUser.value)
    }

    @Test
    fun faceRegistrationStartedFromLoginPage() {
        // an Alipay user bound to no account: the login page hands it to FenneNiaActivity's registration
        // page (the registration itself: FenneNiaTest.unboundAlipayUserRegistersWithFace)
        val code = JsonParser.parseString(StandIn.hook("stub/alipay/auth-code?identifier=2088000000000077"))
            .asJsonObject.getAsJsonObject("data").get("authCode").asString
        System.setProperty("standin.alipay.authCode", code)
        compose.runOnUiThread { activity.navCtrl.navigate("gxyb_login") }
        waitForText("支付宝登录")
        compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("支付宝登录").performClick()

        compose.waitUntil(15_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FenneNiaActivity::class.java.name, started.component?.className)
        assertEquals("2088000000000077", started.getParcelableExtra<ZfbUserShareInfo>("zfbUserInfo")?.user_id)
    }
}
