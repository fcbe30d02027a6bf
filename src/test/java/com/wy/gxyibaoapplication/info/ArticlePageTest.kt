package com.wy.gxyibaoapplication.info

import android.Manifest
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
import com.wy.gxyibaoapplication.compose_ui.widgets.NewsWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Every WebView under [v]. */
fun webViewsIn(v: View): List<WebView> = when (v) {
    is WebView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { webViewsIn(v.getChildAt(it)) }
    else -> emptyList()
}

/** A main-frame request for [url], as the WebView hands it to shouldOverrideUrlLoading. */
fun request(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}

/**
 * A news/policy article (route gxyb_yb_news) in the in-app web page with the passed title;
 * an attachment link downloads the file and opens it; links stay on the page, gxyb://goBack leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlePageTest {
    init {
        InfoTestSupport.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @get:Rule
    val compose = createAndroidComposeRule<GXYBMainActivity>()

    @Test
    fun newsArticle_inAppPage_attachmentOpened() {
        val a = compose.activity
        compose.waitUntil(15_000) { a.noticeDialog.value }
        compose.onNodeWithText("我已知晓").performClick()
        val url = StandIn.server.url() + "news/zcjd/2.html"
        compose.runOnUiThread { RouteUtils.navTo(a.navCtrl, "gxyb_yb_news", VelneNixData("医保政策解读", url = url)) }
        compose.awaitText("医保政策解读")
        var web: WebView? = null
        compose.waitUntil(10_000) {
            web = webViewsIn(a.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == url }
            web != null
        }
        val client = shadowOf(web).webViewClient
        assertTrue(client is NewsWebViewClient)

        // an attachment link reaches the download listener: the file is fetched, then opened
        val name = "zcjd_4.pdf"
        compose.runOnUiThread {
            shadowOf(web).downloadListener.onDownloadStart(StandIn.server.url() + "files/news/$name", "", "attachment", "application/pdf", 0)
        }
        val file = File(a.externalCacheDir, "helpFile/$name")
        assertEquals(file.absolutePath, compose.awaitDownloadOpened(a, file).data!!.path)
        assertTrue(file.readText().contains(name))

        // another link inside the article is swallowed; gxyb://goBack leaves the page
        compose.runOnUiThread {
            assertTrue(client.shouldOverrideUrlLoading(web, request(StandIn.server.url() + "news/zcjd/3.html")))
            client.shouldOverrideUrlLoading(web, request("gxyb://goBack"))
        }
        compose.waitUntil(5_000) { a.navCtrl.currentDestination?.route?.startsWith("gxyb_yb_news") == false }
    }
}
