package com.wy.gxyibaoapplication.zone

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The zone H5 routes (pelbevik_dr_web_h5, pelbevik_szyx_web_h5) open a WebView on the menu's url. */
@RunWith(RobolectricTestRunner::class)
class ZoneMenuH5Test {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
    }

    private fun webIn(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { webIn(v.getChildAt(it)) }
        else -> null
    }

    private fun opens(route: String) {
        val url = StandIn.server.url().trimEnd('/') + "/h5/service?areaId=103&menuId=1"
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.waitForText("贺州市人民医院院区地址")
            hall.onActivity { RouteUtils.navTo(it.navCtrl, route, VelneNixData("服务", url = url)) }
            var web: WebView? = null
            compose.waitUntil(10_000) { hall.onActivity { web = webIn(it.window.decorView) }; web != null }
            hall.onActivity { assertEquals("$route/{VelneNixData}", it.navCtrl.currentDestination?.route) }
            compose.waitUntil(10_000) { shadowOf(web).lastLoadedUrl != null }
            assertEquals(url, shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun drH5() = opens("pelbevik_dr_web_h5")

    @Test
    fun szyxH5() = opens("pelbevik_szyx_web_h5")
}
