package com.wy.gxyibaoapplication.zone

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** 刷脸激活 runs the face check and opens the activation H5; 领取 then opens the password step. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")   // the button sits below the default 470 px screen
class ZoneDzpzActivateTest {
    // A StandardTestDispatcher runs the page's collectors on the test's main thread, as the app's
    // main dispatcher does (the default unconfined one would resume them on the IO thread).
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("19100000000")
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)   // what converPermissons2List asks on API 33+
    }

    private fun activationIntent() = Intent(ApplicationProvider.getApplicationContext(), DzpzActivity::class.java)
        .putExtra("bundleData", DzpzBundleData("0"))

    private fun loadedUrl(scenario: ActivityScenario<DzpzActivity>): String? {
        var url: String? = null
        scenario.onActivity { a -> url = webViewIn(a.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
        return url
    }

    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun activateVoucher() {
        ActivityScenario.launch<DzpzActivity>(activationIntent()).use { dzpz ->
            compose.waitForText("刷脸激活")
            compose.onNode(isToggleable()).performClick()      // the agreement
            compose.onNodeWithText("刷脸激活").performClick()
            var url: String? = null
            compose.waitUntil(10_000) { url = loadedUrl(dzpz); url != null }
            assertTrue(url, url!!.contains("/h5/ec/step?ticket="))

            // the H5 confirms the activation and redirects to gxyb://dzpz.shouquan: 领取 asks for the password step
            confirmStep(url!!)
            dzpz.onActivity { a -> webViewIn(a.window.decorView)!!.let { shadowOf(it).webViewClient.shouldOverrideUrlLoading(it, redirect("gxyb://dzpz.shouquan")) } }
            compose.waitForText("我要领取医保电子凭证")
            compose.onNodeWithText("我要领取医保电子凭证").performClick()
            var next: String? = null
            compose.waitUntil(10_000) { next = loadedUrl(dzpz); next != null && next != url }
            assertTrue(next, next!!.contains("/h5/ec/step?ticket="))
        }
    }

    /** What the step page's 确认 does: applies the step on the stand-in; returns its redirect (not followed). */
    private fun confirmStep(stepUrl: String): String {
        val c = URL(stepUrl.replace("/h5/ec/step?", "/h5/ec/step/done?")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.instanceFollowRedirects = false
        assertEquals(302, c.responseCode)
        return c.getHeaderField("Location")
    }

    /** The H5's return link reaching the running (singleTask) activity, as the system delivers it. */
    private fun deepLink(scenario: ActivityScenario<DzpzActivity>, link: String) = scenario.onActivity { a ->
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(a, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun nextUrl(scenario: ActivityScenario<DzpzActivity>, previous: String?): String {
        var url: String? = null
        compose.waitUntil(10_000) { url = loadedUrl(scenario); url != null && url != previous }
        return url!!
    }

    /** After activation: 领取 -> password H5 -> (gxyb://dzpz.setpsw) insured-place H5 -> (gxyb://dzpz.setcbd) the QR code. */
    @Test
    fun passwordThenInsuredPlaceThenClaimed() {
        StandIn.hook("stub/accounts/19100000000/ec?authState=1&pwdStatus=0&insuFlag=0")
        ActivityScenario.launch<DzpzActivity>(activationIntent()).use { dzpz ->
            compose.waitForText("刷脸激活")
            deepLink(dzpz, "gxyb://dzpz.shouquan")
            compose.waitForText("我要领取医保电子凭证")
            Thread.sleep(750)   // the button drops a tap within 700 ms of the last one (CommonUtils.isFastClick)
            compose.onNodeWithText("我要领取医保电子凭证").performClick()
            val psw = nextUrl(dzpz, null)
            assertTrue(URL(psw).readText().contains("设置医保电子凭证支付密码"))

            deepLink(dzpz, confirmStep(psw).also { assertEquals("gxyb://dzpz.setpsw", it) })
            val cbd = nextUrl(dzpz, psw)
            assertTrue(URL(cbd).readText().contains("设置参保地"))

            deepLink(dzpz, confirmStep(cbd).also { assertEquals("gxyb://dzpz.setcbd", it) })
            val qr = nextUrl(dzpz, cbd)
            assertTrue(qr, qr.contains("/h5/ec/qrcode?ticket="))
        }
    }

    private fun redirect(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun withoutAgreementNoFaceCheck() {
        ActivityScenario.launch<DzpzActivity>(activationIntent()).use { dzpz ->
            compose.waitForText("刷脸激活")
            compose.onNodeWithText("刷脸激活").performClick()
            Thread.sleep(1500)
            compose.waitForIdle()
            assertNull(loadedUrl(dzpz))
            compose.onNodeWithText("激活医保电子凭证，手机刷医保").assertExists()
        }
    }
}
