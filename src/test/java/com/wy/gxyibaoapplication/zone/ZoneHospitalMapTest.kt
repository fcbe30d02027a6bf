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

/** The address of a recommended hospital or pharmacy opens the map centred on its coordinate. */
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
            onTheMap(hall)
        }
    }

    /** Android 13 and later grant no storage read, only the images permission: the address still opens the map. */
    @Test
    fun moreListAddressOnTheMap_withoutStorageRead() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.waitForText("贺州市人民医院")
            compose.onNodeWithText("查看更多").performScrollTo().performClick()
            compose.waitForText("选择区域")
            compose.waitGoneText("推荐药店")   // the hall, whose card shows the same address, has left
            compose.waitForText("贺州市人民医院院区地址")
            Thread.sleep(750)   // past isFastClick's 700 ms
            compose.onNodeWithText("贺州市人民医院院区地址").performClick()
            onTheMap(hall)
        }
    }

    @Test
    fun pharmacyAddressOnTheMap_withoutStorageRead() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use { hall ->
            compose.waitForText("贺州市人民医院")
            compose.onNodeWithText("推荐药店").performScrollTo().performClick()
            compose.waitForText("贺州大参林药店（建设路店）")
            compose.onNodeWithText("贺州大参林药店（建设路店）").performScrollTo().performClick()
            compose.waitForText("药店介绍")
            compose.waitGoneText("推荐药店")   // the hall, whose card shows the same address, has left
            compose.onNodeWithText("贺州大参林药店门店地址").performScrollTo().performClick()
            onTheMap(hall)
        }
    }

    private fun onTheMap(hall: ActivityScenario<HZMainActivity>) {
        var map: MapView? = null
        compose.waitUntil(10_000) { hall.onActivity { map = mapIn(it.window.decorView) }; map != null }
        hall.onActivity { assertEquals("baidu_map_view/{LatLng}", it.navCtrl.currentDestination?.route) }
    }
}
