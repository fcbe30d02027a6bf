package com.wy.gxyibaoapplication.info

import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.zone.ZoneTestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The generic web_view page (route web_view/{webData}): the URL loaded under a bar with the
 * passed title; system back goes back in the page's history; the bar's back arrow leaves the page. (html_view, the HTML-text page, is covered by
 * zone/ZoneNoticesTest.)
 */
@RunWith(RobolectricTestRunner::class)
class WebViewPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun webViewRoute_showsUrlWithTitle_backLeaves() {
        ZoneTestSupport.reset()
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.awaitText("医保掌上大厅", substring = true)
            val url = StandIn.server.url() + "h5/notice?id=2"
            hall.onActivity { RouteUtils.navTo(it.navCtrl, "web_view", WebViewData("通知详情", url)) }
            compose.awaitText("通知详情")
            var web: WebView? = null
            compose.waitUntil(10_000) {
                hall.onActivity { a -> web = webViewsIn(a.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl == url } }
                web != null
            }
            assertTrue(web!!.settings.javaScriptEnabled)
            // system back steps back in the page's own history first, and stays on the page
            hall.onActivity { shadowOf(web).setCanGoBack(true); it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            assertEquals(1, shadowOf(web).goBackInvocations)
            hall.onActivity { assertEquals("web_view/{webData}", it.navCtrl.currentDestination?.route) }
            hall.onActivity { shadowOf(web).setCanGoBack(false) }
            compose.onAllNodes(hasClickAction()).onFirst().performClick()
            compose.waitUntil(5_000) {
                var route: String? = null
                hall.onActivity { route = it.navCtrl.currentDestination?.route }
                route == "hz_home"
            }
        }
    }
}
