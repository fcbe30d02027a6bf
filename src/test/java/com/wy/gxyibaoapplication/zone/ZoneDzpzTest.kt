package com.wy.gxyibaoapplication.zone

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 医保码 in a zone hall asks for the e-voucher status, then opens DzpzActivity on the page that fits. */
@RunWith(RobolectricTestRunner::class)
class ZoneDzpzTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
    }

    /** Taps 医保码 in the hall and returns the DzpzActivity intent the hall starts. */
    private fun ActivityScenario<HZMainActivity>.startedByCodeMenu(dialogRetry: Boolean = false): Intent {
        compose.waitForText("医保码")
        compose.onAllNodes(hasText("医保码"))[0].performClick()
        if (dialogRetry) {
            compose.waitForText("本次查询失败")
            compose.onNodeWithText("再次查询").performClick()
        }
        var started: Intent? = null
        compose.waitUntil(10_000) {
            onActivity { started = shadowOf(it).nextStartedActivity }
            started != null
        }
        assertEquals(DzpzActivity::class.java.name, started!!.component?.className)
        return started!!
    }

    private fun webViewIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webViewIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun activatedVoucherOpensItsQrCodePage() {
        ZoneTestSupport.login("13800000000")
        val intent = ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { it.startedByCodeMenu() }
        val data = intent.getParcelableExtra<DzpzBundleData>("bundleData")!!
        assertEquals("dzpz_h5_web", data.routeName)
        assertTrue(data.webUrl, data.webUrl!!.contains("/h5/ec"))

        ActivityScenario.launch<DzpzActivity>(intent).use { dzpz ->
            var loaded: String? = null
            compose.waitUntil(10_000) {
                dzpz.onActivity { a -> loaded = webViewIn(a.window.decorView)?.let { shadowOf(it).lastLoadedUrl } }
                loaded != null
            }
            assertEquals(data.webUrl, loaded)
        }
    }

    @Test
    fun voucherNotActivatedOffersActivation() {
        ZoneTestSupport.login("19100000000")
        val intent = ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent())
            .use { it.startedByCodeMenu(dialogRetry = true) }
        assertEquals("dzpz_ji_huo", intent.getParcelableExtra<DzpzBundleData>("bundleData")!!.routeName)

        ActivityScenario.launch<DzpzActivity>(intent).use {
            compose.waitForText("激活医保电子凭证，手机刷医保")
            compose.onNodeWithText("刷脸激活").assertExists()
        }
    }
}
