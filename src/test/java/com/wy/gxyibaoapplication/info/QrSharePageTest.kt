package com.wy.gxyibaoapplication.info

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QRSharePage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 分享二维码 (route gxyb_qr_share): the app-download URL from the server drawn as a QR
 * image, saved to the album, then shared through the system chooser.
 */
@RunWith(RobolectricTestRunner::class)
class QrSharePageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var model: QrShareViewModel

    /** The toasts the page posts (the shell's activity shows them in the app); ahead of the activities that
     *  earlier tests left registered, which cancel the event's delivery. */
    class Toasts {
        val texts = CopyOnWriteArrayList<Any?>()
        @Subscribe(priority = 1)
        fun on(event: EventBusPostData) {
            if (event.type == EventBusEnum.SEND_TOAST) texts += event.data
        }
    }
    private val toasts = Toasts()

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        EventBus.getDefault().register(toasts)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        model = QrShareViewModel()
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_qr_share") {
                composable("gxyb_qr_share") { QRSharePage(nav, GxybMainViewModel(GxybRepository()), compose.activity, model) }
            }
        }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(toasts)
    }

    @Test
    fun qrShare_createAndShare() {
        compose.waitUntil(15_000) { model.createQRCodeResult.value }
        val url = model.qrCode.value
        assertTrue(url, url.startsWith(StandIn.server.url().trimEnd('/')) && url.endsWith("/system/common/apk/download/android"))
        val file = File("${compose.activity.externalCacheDir}/image", "广西医保APP分享码.jpg")
        assertTrue(file.length() > 0)

        // 保存二维码: the image goes into the album (a MediaStore insert)
        InfoTestSupport.pastFastClick()
        // the pill lies below the small default screen: its click action is run directly
        compose.onNodeWithText("保存二维码").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) {
            shadowOf(compose.activity.contentResolver).insertStatements.any {
                it.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE) == "image/jpeg"
            }
        }
        // the picture is written and its stream closed: the save's own toast
        compose.waitUntil(10_000) { "已保存到相册" in toasts.texts }

        InfoTestSupport.pastFastClick()
        compose.onNodeWithContentDescription("分享").performClick()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(Uri.encode("广西医保APP分享码.jpg")))
    }
}
