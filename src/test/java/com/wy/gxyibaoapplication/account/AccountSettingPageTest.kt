package com.wy.gxyibaoapplication.account

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.utli.REAUtil

/**
 * The account settings page (route gxyb_account_setting, opened from a page below it) of a
 * logged-in user, with its own AccountSettingViewModel, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val mainVM = GxybMainViewModel(GxybRepository())
    private lateinit var model: AccountSettingViewModel

    /** The EventBus events the page posts (the shell's activity handles them in the app). */
    class Posted {
        val types = mutableListOf<EventBusEnum>()
        @Subscribe
        fun on(event: EventBusPostData) {
            types += event.type
        }
    }
    private val posted = Posted()

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        AccountTestSupport.anyThreadIsMain(true)
        AccountTestSupport.login("13800000000")
        // as the login page leaves it: the account typed and its saved (fingerprint) record
        ConstantManager.loginUser!!.inputLoginName = "13800000000"
        runBlocking { LoginRepository().insertUser(LoginUserFingerprint("13800000000", REAUtil.encrypt("Test@1234"), false)) }
        mainVM.loginUser.value = ConstantManager.loginUser
        model = AccountSettingViewModel(AccountSettingRepository())
        EventBus.getDefault().register(posted)
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "below") {
                composable("below") { Text("below") }
                composable("gxyb_account_setting") { AccountSettingPage(nav, compose.activity, mainVM, {}, model) }
            }
            LaunchedEffect(Unit) { nav.navigate("gxyb_account_setting") }
        }
        waitForText("退出登录")
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(posted)
        AccountTestSupport.anyThreadIsMain(false)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun j13_openAccountSettings() {
        listOf("设置", "头像", "修改绑定手机号", "账号密码", "指纹登录", "注销账号")
            .forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun j17_cancelAccount() {
        compose.onNodeWithText("注销账号").performClick()
        // the sub-view: its title and its button
        compose.waitUntil(15_000) { compose.onAllNodesWithText("注销账号").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("注销账号")[1].performClick()
        waitForText("确认")
        compose.onNodeWithText("确认").performClick()

        waitForText("below")
        assertTrue(EventBusEnum.EXIT_ACCOUT in posted.types)
        assertNull(runBlocking { LoginRepository().accountLogin("13800000000", "Test@1234", false).data })
    }

    @Test
    fun j18_logOut() {
        compose.onNodeWithText("退出登录").performClick()
        compose.onNodeWithText("是否退出程序？").assertExists()
        compose.onNodeWithText("确定").performClick()

        compose.waitUntil(5_000) { EventBusEnum.EXIT_ACCOUT in posted.types }
        compose.onNodeWithText("是否退出程序？").assertDoesNotExist()
    }

    @Test
    @Config(shadows = [PassingBiometricPrompt::class])
    fun j16_turnFingerprintLoginOn() {
        PassingBiometricPrompt.enrolFinger()
        compose.onNode(isToggleable()).performClick()

        compose.waitUntil(10_000) {
            runBlocking { LoginRepository().queryAllfingerPrint() }.single().open
        }
    }

    @Test
    fun j15_changeBoundPhone() {
        compose.onNodeWithText("修改绑定手机号").performClick()
        waitForText("获取验证码")
        compose.onNodeWithText("请输入手机号").performTextInput("13700000000")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("获取验证码").performClick()
        AccountTestSupport.awaitRequest("/auth/sendCode")
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13700000000", 4))
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("确定").performClick()

        waitForText("below")
        assertEquals("13700000000", ConstantManager.loginUser!!.account)
        assertEquals("200", runBlocking { LoginRepository().accountLogin("13700000000", "Test@1234", false).code })
    }

    @Test
    fun j14_changeAvatarFromAlbum() {
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)   // the privacy policy was agreed
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(compose.activity.externalCacheDir, "photo.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        compose.onNodeWithText("头像").performClick()
        waitForText("从手机相册选择")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("从手机相册选择").performClick()
        // the album answers with the picked image
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(compose.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // the picked image is handled on the main looper (launch(Dispatchers.Main)), then uploaded
        compose.waitUntil(15_000) { ShadowLooper.idleMainLooper(); model.headImageStr.value?.contains("/files/") == true }
        assertEquals(model.headImageStr.value, ConstantManager.loginUser!!.avatar)
        assertEquals(model.headImageStr.value, runBlocking { LoginRepository().accountLogin("13800000000", "Test@1234", false).data!!.avatar })
    }
}
