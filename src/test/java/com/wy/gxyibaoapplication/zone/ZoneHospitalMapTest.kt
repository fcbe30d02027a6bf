package com.wy.gxyibaoapplication.zone

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.MapView
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.activity.HZMainActivity
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The address of a recommended hospital opens the map centred on its coordinate. */
@RunWith(RobolectricTestRunner::class)
class ZoneHospitalMapTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)   // the privacy policy was agreed
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    private fun mapIn(v: View): MapView? = when (v) {
        is MapView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { mapIn(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun hospitalOnTheMap() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.waitForText("贺州市人民医院院区地址")
            compose.onNodeWithText("贺州市人民医院院区地址").performScrollTo().performClick()
            var map: MapView? = null
            compose.waitUntil(10_000) { hall.onActivity { map = mapIn(it.window.decorView) }; map != null }
            hall.onActivity { assertEquals("baidu_map_view/{LatLng}", it.navCtrl.currentDestination?.route) }
        }
    }
}
