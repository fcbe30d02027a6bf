package com.wy.gxyibaoapplication.zone

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.account.AccountTestSupport
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The paths into FenneNiaActivity that the app reaches: an Alipay login of an unbound
 * Alipay user opens it to complete the account (face/FenneNiaTest carries on from that intent).
 * Face login (gxyb://zfbface.login) and face registration (gxyb://zfbface.accountregster) have no
 * starter in the app, so they have no test.
 */
@RunWith(RobolectricTestRunner::class)
class FenneNiaPathsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        AccountTestSupport.anyThreadIsMain(true)
        val mainVM = GxybMainViewModel(GxybRepository())
        val model = LoginViewModel(LoginRepository())
        compose.setContent {
            val nav = rememberNavController()
            val scaffoldState = rememberScaffoldState()
            NavHost(nav, startDestination = "below") {
                composable("below") { Text("below") }
                composable("gxyb_login") { LoginPage(nav, scaffoldState, compose.activity, mainVM, model) }
            }
            LaunchedEffect(Unit) { nav.navigate("gxyb_login") }
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("欢迎来到 广西医保").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun tearDown() {
        AccountTestSupport.anyThreadIsMain(false)
        System.clearProperty("standin.alipay.authCode")
    }

    @Test
    fun unboundAlipayLoginOpensCompleteAccount() {
        val code = JsonParser.parseString(StandIn.hook("stub/alipay/auth-code?identifier=2088000000000077"))
            .asJsonObject.getAsJsonObject("data").get("authCode").asString
        System.setProperty("standin.alipay.authCode", code)
        compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("支付宝登录").performClick()

        val shadow = shadowOf(compose.activity)
        // the Alipay auth step runs on the main looper, which only fetching nodes would idle
        compose.waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); shadow.peekNextStartedActivity() != null }
        val started = shadow.nextStartedActivity
        assertEquals(FenneNiaActivity::class.java.name, started.component?.className)
        assertEquals("2088000000000077", started.getParcelableExtra<ZfbUserShareInfo>("zfbUserInfo")?.user_id)
        assertNull(ConstantManager.loginUser)
    }
}
