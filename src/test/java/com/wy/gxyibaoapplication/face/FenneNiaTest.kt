package com.wy.gxyibaoapplication.face

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.FenneNiaActivity
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.ZFBfaceBundleData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.account.AccountTestSupport
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import androidx.compose.ui.test.junit4.ComposeTestRule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * FenneNiaActivity's face flows through the Alipay verify stand-in (which answers 9000) and
 * the stand-in's face checks (passed when queried): registering an unbound Alipay user, and
 * changing the password of the logged-in user.
 */
@RunWith(RobolectricTestRunner::class)
class FenneNiaTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        // the page asks for these before the face check
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun unboundAlipayUserRegistersWithFace() {
        val mobile = "13712345678"
        // what SendZfbAuthCodeCoroutine passes when /auth/social/login answers "1"
        val intent = Intent(app, FenneNiaActivity::class.java)
            .putExtra("zfbUserInfo", ZfbUserShareInfo("2088000000000001", "1", "小新"))
        ActivityScenario.launch<FenneNiaActivity>(intent).use {
            compose.waitForText("完善用户信息")
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("451102199001011232")
            fields[1].performTextInput("陈新")
            fields[2].performTextInput(mobile)
            compose.onNodeWithText("获取验证码").performClick()
            compose.waitUntil(10_000) { runCatching { smsCode(mobile) }.isSuccess }
            fields[3].performTextInput(smsCode(mobile))
            Thread.sleep(750)   // the button drops a tap within 700 ms of the last one
            compose.onNodeWithText("完成").performClick()
            compose.waitForText("注册成功")
        }
        val account = JSONObject(StandIn.hook("stub/accounts/$mobile/unlock")).getJSONObject("data")
        assertEquals("2088000000000001", account.getString("identifier"))
        assertEquals("451102199001011232", account.getString("idCard"))
    }

    @Test
    fun changePasswordWithFace() {
        AccountTestSupport.login("19100000000")
        // as the login page leaves it: the account typed and its saved (fingerprint) record
        ConstantManager.loginUser!!.inputLoginName = "19100000000"
        runBlocking { LoginRepository().insertUser(LoginUserFingerprint("19100000000", REAUtil.encrypt("Test@1234"), true)) }
        val intent = Intent(app, FenneNiaActivity::class.java)
            .putExtra("zfbFaceBundleData", ZFBfaceBundleData("zfb_resetpsw_home"))
        val scenario = ActivityScenario.launch<FenneNiaActivity>(intent)
        compose.waitForText("账户密码修改")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("New5678x")
        fields[1].performTextInput("New5678x")
        Thread.sleep(750)
        compose.onAllNodesWithText("确认")[0].performClick()
        // a changed password asks the app to log out (EXIT_ACCOUT) and closes the page
        var page: FenneNiaActivity? = null
        scenario.onActivity { page = it }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); page!!.isFinishing }
        scenario.close()
        assertNotNull(runBlocking { LoginRepository().accountLogin("19100000000", "New5678x").data })
        // the fingerprint log-in now holds the new password
        val saved = runBlocking { LoginRepository().queryAllfingerPrint() }.single { it.account == "19100000000" }
        assertEquals("New5678x", REAUtil.decrypt(saved.password))
    }

    private fun smsCode(mobile: String): String =
        JSONObject(StandIn.hook("stub/sms?mobile=$mobile&type=5")).getJSONObject("data").getString("code")

    private fun ComposeTestRule.waitForText(text: String) =
        waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
}
