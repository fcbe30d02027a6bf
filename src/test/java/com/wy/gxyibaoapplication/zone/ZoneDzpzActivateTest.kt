package com.wy.gxyibaoapplication.zone

import android.Manifest
import android.app.Application
import android.content.Intent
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
import com.wy.gxyibaoapplication.activity.DzpzActivity
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzBundleData
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** f4.J15: 刷脸激活 on the activation page runs the face check, then opens the activation step H5. */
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
        }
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
