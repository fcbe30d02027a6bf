package com.wy.gxyibaoapplication.account

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnLockLoginPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.utli.REAUtil

/**
 * The login page (route gxyb_login, opened from a page below it) with its own LoginViewModel and
 * the shell's GxybMainViewModel, against the stand-in server. A login that succeeds returns to
 * the page below.
 */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val mainVM = GxybMainViewModel(GxybRepository())
    private lateinit var model: LoginViewModel

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        AccountTestSupport.anyThreadIsMain(true)
        model = LoginViewModel(LoginRepository())
        compose.setContent {
            val nav = rememberNavController()
            val scaffoldState = rememberScaffoldState()
            NavHost(nav, startDestination = "below") {
                composable("below") { Text("below") }
                composable("gxyb_login") { LoginPage(nav, scaffoldState, compose.activity, mainVM, model) }
                composable("gxyb_vert_phone/{checkLoginData}") { Text("phone check " + it.arguments?.getString("checkLoginData")) }
                composable("gxyb_login_unlock_account") {
                    UnLockLoginPage(nav, mainVM, {}, UnlockViewModel(LoginRepository()), model)
                }
            }
            androidx.compose.runtime.LaunchedEffect(Unit) { nav.navigate("gxyb_login") }
        }
        waitForText("欢迎来到 广西医保")
    }

    @After
    fun tearDown() {
        AccountTestSupport.anyThreadIsMain(false)
        System.clearProperty("standin.alipay.authCode")
    }

    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(15_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    private fun tickAgreement() =
        compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()

    private fun passwordLogin(account: String, password: String) {
        compose.onNodeWithText("请输入手机号/身份证号").performTextInput(account)
        compose.onNodeWithText("请输入密码").performTextInput(password)
        tickAgreement()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("登录").performClick()
    }

    @Test
    fun logInWithPassword() {
        // the app's direct-login mobile: the pre-check, then /auth/login with the returned ID number
        passwordLogin("19100000000", "Test@1234")

        waitForText("below")
        AccountTestSupport.awaitRequest("/auth/login/check")
        val user = mainVM.loginUser.value
        assertNotNull(user?.token)
        assertEquals("450102199001011234", user?.inputLoginName)
        // the saved user serves the next start (auto-login) and the token the later calls
        assertTrue(MMKV.defaultMMKV().decodeString("lastUserInfo")!!.contains(user!!.token!!))
        assertTrue(MMKV.defaultMMKV().decodeBool("userInfo_auto_login", false))
    }

    @Test
    fun otherAccountGoesToPhoneCheck() {
        passwordLogin("18888888888", "Test@1234")

        waitForText("phone check", substring = true)
        val data = JsonParser.parseString(compose.onNodeWithText("phone check", substring = true)
            .fetchSemanticsNode().config[SemanticsProperties.Text][0].text.removePrefix("phone check ")).asJsonObject
        assertEquals("450403198203260912", data.get("idCard").asString)
        assertEquals("18888888888", data.get("phone").asString)
        assertEquals(null, ConstantManager.loginUser)
    }

    @Test
    fun wrongPasswordStaysOnLoginPage() {
        passwordLogin("18888888888", "wrong-1234")

        AccountTestSupport.awaitRequest("/auth/login/check")
        compose.waitForIdle()
        compose.onNodeWithText("欢迎来到 广西医保").assertExists()
        assertEquals(null, ConstantManager.loginUser)
    }

    @Test
    fun logInWithSmsCode() {
        compose.onNodeWithText("短信快捷登录").performClick()
        compose.onNodeWithText("请输入手机号").performTextInput("13800000000")
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("获取验证码").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13800000000", 2))
        tickAgreement()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("登录").performClick()

        waitForText("below")
        assertEquals("450103198505052345", mainVM.loginUser.value?.aac002)
    }

    @Test
    fun logInWithAlipay() {
        StandIn.hook("stub/accounts/13900000000/alipay?identifier=2088000000000009")
        val code = JsonParser.parseString(StandIn.hook("stub/alipay/auth-code?identifier=2088000000000009"))
            .asJsonObject.getAsJsonObject("data").get("authCode").asString
        System.setProperty("standin.alipay.authCode", code)
        tickAgreement()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("支付宝登录").performClick()

        waitForText("below")
        assertEquals("450105199212123456", mainVM.loginUser.value?.aac002)
        assertEquals(3, mainVM.loginUser.value?.loginWay)
    }

    @Test
    fun unlockLockedAccount() {
        // an account whose ID number passes the unlock page's check, then locked; the login pre-check answers
        // -100 for it, which opens the lock dialog
        StandIn.hook("stub/accounts?mobile=13711112222&idCard=450102199505051237&password=Test@1234&realName="
            + java.net.URLEncoder.encode("赵六", "UTF-8"))
        StandIn.hook("stub/accounts/13711112222/lock")
        passwordLogin("13711112222", "Test@1234")
        waitForText("请解锁使用")
        compose.onNodeWithText("解锁").performClick()

        waitForText("立即解锁")
        compose.onNodeWithText("请输入身份证号").performTextInput("450102199505051237")
        compose.onNodeWithText("请输入手机号").performTextInput("13711112222")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("获取验证码").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13711112222", 7))
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("立即解锁").performClick()

        waitForText("解锁成功")
        assertNotNull(kotlinx.coroutines.runBlocking { LoginRepository().accountLogin("13711112222", "Test@1234").data })
    }

    @Test
    @Config(shadows = [PassingBiometricPrompt::class])
    fun logInWithFingerprint() {
        // the account saved by an earlier login, with fingerprint login turned on in the settings
        kotlinx.coroutines.runBlocking {
            LoginRepository().insertUser(LoginUserFingerprint("18888888888", REAUtil.encrypt("Test@1234"), true))
        }
        PassingBiometricPrompt.enrolFinger()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("指纹登录").performScrollTo().performClick()

        waitForText("below")
        assertEquals("18888888888", mainVM.loginUser.value?.account)
    }

    @Test
    fun autoLoginAtNextStartAndDrToken() {
        passwordLogin("19100000000", "Test@1234")
        waitForText("below")
        val token = mainVM.loginUser.value!!.token

        // the next start: the saved user is logged in again, and its session fetches the DR token
        ConstantManager.loginUser = null
        val next = GxybMainViewModel(GxybRepository())
        next.getLastLoginUser()
        val user = next.loginUser.value!!
        assertEquals(token, user.token)
        val oldDrToken = user.drResult?.data?.accessToken
        next.getDRLoginToken(user.account, user.aac002, user.userName)
        compose.waitUntil(15_000) { next.refreshDRToken.value }
        val drToken = ConstantManager.loginUser?.drResult?.data?.accessToken
        assertTrue(!drToken.isNullOrEmpty() && drToken != oldDrToken)
    }
}
