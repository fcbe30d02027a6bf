package com.wy.gxyibaoapplication.zone

import android.Manifest
import android.app.Application
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * 专区-数字影像 (pelbevik_szyx_web_h5): a data:image download from the page (the share QR code) is
 * saved into the app's image cache and the album.
 */
@RunWith(RobolectricTestRunner::class)
class ZoneSzyxSaveImageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun webIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webIn(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Opens the imaging page, hands [dataUrl] to its download listener and waits for the toast.
     * Returns the app's image cache folder and the MediaStore inserts.
     */
    private fun download(dataUrl: String, expectToast: (String) -> Boolean): Pair<File, List<ShadowContentResolver.InsertStatement>> {
        val url = StandIn.server.url().trimEnd('/') + "/h5/service?areaId=103&menuId=1"
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.waitForText("贺州市人民医院院区地址")
            hall.onActivity { RouteUtils.navTo(it.navCtrl, "pelbevik_szyx_web_h5", VelneNixData("数字影像", url = url)) }
            var web: WebView? = null
            compose.waitUntil(10_000) { hall.onActivity { web = webIn(it.window.decorView) }; web != null }
            hall.onActivity {
                shadowOf(web).downloadListener.onDownloadStart(dataUrl, "ua", "", "image/png", dataUrl.length.toLong())
            }
            // The toast is posted to the main looper, which onActivity runs.
            compose.waitUntil(10_000) {
                var toast: String? = null
                hall.onActivity { toast = ShadowToast.getTextOfLatestToast() }
                toast?.let(expectToast) == true
            }
            var result: Pair<File, List<ShadowContentResolver.InsertStatement>>? = null
            hall.onActivity { result = File(it.externalCacheDir, "image") to shadowOf(it.contentResolver).insertStatements }
            return result!!
        }
    }

    @Test
    fun savesDataImageToAlbum() {
        val (dir, inserts) = download("data:image/png;base64,$PNG") { it == "已保存到相册" }
        assertTrue(dir.listFiles().orEmpty().any { it.name.endsWith(".jpeg") && it.length() > 0 })
        assertEquals("数字影像分享二维码", inserts.single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun brokenBase64IsReportedAsFailure() {
        val (dir, inserts) = download("data:image/png;base64,@@not-base64@@") { it.startsWith("保存失败") }
        assertTrue(dir.listFiles().orEmpty().none { it.length() > 0 })
        assertTrue(inserts.isEmpty())
    }

    private companion object {
        // a 1x1 PNG
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
