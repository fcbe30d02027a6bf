package com.wy.gxyibaoapplication.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertFalse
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
import android.content.ClipboardManager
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
import androidx.activity.compose.setContent
import app.accountsetting.AccountComposables
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account settings page (route gxyb_account_setting of the shell's graph, opened from the home
 * tab) of a logged-in user, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingPageTest {
    init {
        StandIn.server
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    private val activity get() = compose.activity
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
        // the stand-in publishes a platform notice: the start shows it over the shell; read it away
        compose.waitUntil(15_000) { activity.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        AccountTestSupport.reset()
        AccountTestSupport.anyThreadIsMain(true)
        AccountTestSupport.login("13800000000")
        // as the login page leaves it: the account typed and its saved (fingerprint) record
        ConstantManager.loginUser!!.inputLoginName = "13800000000"
        runBlocking { LoginRepository().insertUser(LoginUserFingerprint("13800000000", REAUtil.encrypt("Test@1234"), false)) }
        compose.runOnUiThread { activity.mainViewModel.loginUser.value = ConstantManager.loginUser }
        EventBus.getDefault().register(posted)
        compose.runOnUiThread { RouteUtils.navTo(activity.navCtrl, "gxyb_account_setting") }
        waitForText("退出登录")
        // the page's view model (hiltViewModel of its back stack entry)
        model = ViewModelProvider(activity.navCtrl.getBackStackEntry("gxyb_account_setting"))[AccountSettingViewModel::class.java]
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(posted)
        AccountTestSupport.anyThreadIsMain(false)
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits until the page has left the top of the back stack. */
    private fun waitForPageLeft() = compose.waitUntil(15_000) { activity.navCtrl.currentDestination?.route != "gxyb_account_setting" }

    @Test
    fun openAccountSettings() {
        listOf("设置", "头像", "修改绑定手机号", "账号密码", "指纹登录", "注销账号")
            .forEach { compose.onNodeWithText(it).assertExists() }
        // one title bar, the page's own: its back leads from a sub-view to the menu
        compose.onNodeWithText("注销账号").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("注销账号").fetchSemanticsNodes().size == 2 }
        AccountTestSupport.pastFastClick()
        compose.onNode(hasClickAction() and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config }).performClick()
        waitForText("退出登录")
        compose.onNodeWithText("设置").assertExists()
        assertEquals("gxyb_account_setting", activity.navCtrl.currentDestination?.route)
    }

    @Test
    fun cancelAccount() {
        compose.onNodeWithText("注销账号").performClick()
        // the sub-view: its title and its button
        compose.waitUntil(15_000) { compose.onAllNodesWithText("注销账号").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("注销账号")[1].performClick()
        waitForText("确认")
        compose.onNodeWithText("确认").performClick()

        waitForPageLeft()
        assertTrue(EventBusEnum.EXIT_ACCOUT in posted.types)
        assertNull(runBlocking { LoginRepository().accountLogin("13800000000", "Test@1234", false).data })
    }

    @Test
    fun logOut() {
        compose.onNodeWithText("退出登录").performClick()
        compose.onNodeWithText("是否退出程序？").assertExists()
        compose.onNodeWithText("确定").performClick()

        compose.waitUntil(5_000) { EventBusEnum.EXIT_ACCOUT in posted.types }
        compose.onNodeWithText("是否退出程序？").assertDoesNotExist()
    }

    @Test
    @Config(shadows = [PassingBiometricPrompt::class])
    fun turnFingerprintLoginOn() {
        PassingBiometricPrompt.enrolFinger()
        compose.onNode(isToggleable()).performClick()

        compose.waitUntil(10_000) {
            runBlocking { LoginRepository().queryAllfingerPrint() }.single().open
        }
    }

    @Test
    fun changeBoundPhone() {
        compose.onNodeWithText("修改绑定手机号").performClick()
        waitForText("获取验证码")
        compose.onNodeWithText("请输入手机号").performTextInput("13700000000")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("获取验证码").performClick()
        AccountTestSupport.awaitRequest("/auth/sendCode")
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13700000000", 4))
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("确定").performClick()

        waitForPageLeft()
        assertEquals("13700000000", ConstantManager.loginUser!!.account)
        assertEquals("200", runBlocking { LoginRepository().accountLogin("13700000000", "Test@1234", false).code })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")   // the tips sit below the default 470 px screen
    fun resetPhoneTipsOpenTheGuideAndCopyTheLink() {
        compose.onNodeWithText("修改绑定手机号").performClick()
        waitForText("查看修改医保预留手机号步骤")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("查看修改医保预留手机号步骤").performClick()
        // the page stays; the guide is copied under helpFile and handed to a viewer
        assertFalse(activity.isFinishing)
        val guide = File(activity.externalCacheDir, "helpFile/修改医保手机号步骤.pdf")
        assertTrue(guide.exists())
        assertEquals(Uri.fromFile(guide), shadowOf(activity).nextStartedActivity.data)
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("*手机号需与医保预留手机号一致，").performClick()
        assertFalse(activity.isFinishing)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("https://ybwt.ybj.gxzf.gov.cn/web/hallEnter", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun changeAvatarFromAlbum() {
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

    @Test
    fun avatarSlotLoadsTheUsersPhoto() {
        val photo = File(compose.activity.externalCacheDir, "avatar.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        ConstantManager.loginUser!!.avatar = Uri.fromFile(photo).toString()
        // the data of each image request the app's image loader starts
        val requested = CopyOnWriteArrayList<Any>()
        Coil.setImageLoader(ImageLoader.Builder(activity).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { requested += request.data }
        }).build())
        try {
            // the slot alone in place of the page
            compose.runOnUiThread { activity.setContent { AccountComposables.userAvatarContent() } }
            compose.waitForIdle()
            compose.waitUntil(15_000) { ConstantManager.loginUser!!.avatar in requested }
        } finally {
            Coil.reset()
        }
    }
}
