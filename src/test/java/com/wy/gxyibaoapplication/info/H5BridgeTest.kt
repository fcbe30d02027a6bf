package com.wy.gxyibaoapplication.info

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.compose_ui.widgets.DRWebViewClient
import com.wy.gxyibaoapplication.compose_ui.widgets.NormalHtmlViewFactory
import com.wy.gxyibaoapplication.compose_ui.widgets.handleAlbumResult
import com.wy.gxyibaoapplication.customView.DRJavascriptInterface
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * A DR H5 service page (route gxyb_dr_web_h5): the page's own title on the bar, the
 * gxyb:// URL bridge (downloadFile&url, goBack) of its WebViewClient, and the js2java interface.
 */
@RunWith(RobolectricTestRunner::class)
class H5BridgeTest {
    init {
        InfoTestSupport.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    @After
    fun logOut() {
        ConstantManager.loginUser = null
    }

    @Test
    fun drH5Page_urlBridge() {
        val a = compose.activity
        compose.waitUntil(15_000) { a.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        val url = StandIn.server.url() + "h5/service?menuId=ydba&areaId=450100"
        compose.runOnUiThread { RouteUtils.navTo(a.navCtrl, "gxyb_dr_web_h5", VelneNixData("异地就医备案", url = url)) }
        var web: WebView? = null
        compose.waitUntil(10_000) {
            web = webViewsIn(a.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == url }
            web != null
        }
        val client = shadowOf(web).webViewClient
        assertTrue(client is DRWebViewClient)
        // the bar takes the title the page reports
        compose.runOnUiThread { shadowOf(web).webChromeClient.onReceivedTitle(web, "医保服务") }
        compose.awaitText("医保服务")

        // gxyb://downloadFile&<url>: the file goes to yiBaoFile and is opened from there
        val name = "ydba_guide.pdf"
        compose.runOnUiThread {
            assertTrue(client.shouldOverrideUrlLoading(web, request("gxyb://downloadFile&" + StandIn.server.url() + "files/guides/$name")))
            // an ordinary link is loaded by the WebView itself
            assertFalse(client.shouldOverrideUrlLoading(web, request(StandIn.server.url() + "h5/service?menuId=next")))
        }
        val file = File(a.externalCacheDir, "yiBaoFile/$name")
        assertEquals(file.absolutePath, compose.awaitDownloadOpened(a, file).data!!.path)

        // gxyb://goBack leaves the page
        compose.runOnUiThread { assertTrue(client.shouldOverrideUrlLoading(web, request("gxyb://goBack"))) }
        compose.waitUntil(5_000) { a.navCtrl.currentDestination?.route?.startsWith("gxyb_dr_web_h5") == false }
    }

    @Test
    fun pickedFile_answersTheChooserOnce() {
        val a = compose.activity
        val answers = mutableListOf<Array<Uri>?>()
        val chooser = mutableStateOf<ValueCallback<Array<Uri>>?>(ValueCallback { answers.add(it) })
        // a picked file that is not an image reaches the page as it is
        val picked = Uri.fromFile(File(a.cacheDir, "ydba_form.txt").apply { writeText("form") })
        runBlocking { handleAlbumResult(ActivityResult(Activity.RESULT_OK, Intent().setData(picked)), a, chooser) }
        assertEquals(listOf(picked), answers.map { it?.single() })
        // the answered callback is dropped, so a later cancel or hide cannot answer it a second time
        assertNull(chooser.value)
    }

    @Test
    fun js2java_getToken_givesTheDrAccessToken() {
        val web = NormalHtmlViewFactory(compose.activity)
        val bridge = shadowOf(web).getJavascriptInterface("js2java") as DRJavascriptInterface
        // no user: an empty token, not "null"
        ConstantManager.loginUser = null
        assertEquals("", bridge.getToken())
        InfoTestSupport.login("18888888888")
        val token = ConstantManager.loginUser?.drResult?.data?.accessToken
        assertFalse(token.isNullOrBlank())
        assertEquals("random=0 | $token", bridge.getToken())
    }

    @Test
    fun js2java_getFileData_takesTheScriptsString() {
        val bridge = shadowOf(NormalHtmlViewFactory(compose.activity)).getJavascriptInterface("js2java")
        // the WebView bridge hands a script string to the method it finds by name
        bridge.javaClass.methods.single { it.name == "getFileData" }.invoke(bridge, "data:application/pdf;base64,JVBERi0=")
    }
}
