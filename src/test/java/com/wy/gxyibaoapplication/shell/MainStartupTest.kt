package com.wy.gxyibaoapplication.shell

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.GXYBMainActivity
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Main screen start-up against the stand-in: version check with the forced-update rule,
 * auto-login from the saved user, the city lists with 南宁市 picked.
 */
@RunWith(RobolectricTestRunner::class)
class MainStartupTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        ConstantManager.loginUser = null
        StandIn.hook("stub/reset")
    }

    private fun start(versionName: String): GXYBMainActivity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = versionName
        var activity: GXYBMainActivity? = null
        ActivityScenario.launch(GXYBMainActivity::class.java).onActivity { activity = it }
        compose.waitForIdle()
        return activity!!
    }

    @Test
    fun startupChecksVersionRestoresTheSavedUserAndPicksNanning() {
        StandIn.server
        StandIn.hook("stub/config?appVersion=2.0.0&miniVersion=1.5.0")
        val saved = runBlocking { LoginRepository().accountLogin("18888888888", "Test@1234") }.data
        MMKV.defaultMMKV().encode("lastUserInfo", Gson().toJson(saved))
        MMKV.defaultMMKV().encode("userInfo_auto_login", true)
        ConstantManager.loginUser = null

        val activity = start("1.0.0")

        // auto-login
        assertEquals("18888888888", ConstantManager.loginUser?.account)
        assertEquals(ConstantManager.loginUser, activity.mainViewModel.loginUser.value)
        // below the minimum version the update is forced: no way to decline
        compose.waitUntil(15_000) { activity.mainViewModel.versionInfo.value != null }
        assertEquals("1", activity.mainViewModel.versionInfo.value!!.necessary)
        compose.onNodeWithText("版本更新").assertExists()
        assertTrue(compose.onAllNodesWithText("不想更新").fetchSemanticsNodes().isEmpty())
        // the city lists default to 南宁市
        compose.waitUntil(15_000) { activity.mainViewModel.homeCityChoose.value != null }
        assertEquals("南宁市", activity.mainViewModel.homeCityChoose.value!!.areaName)
        compose.waitUntil(15_000) { activity.mainViewModel.moreCityChoose.value != null }
        assertEquals("南宁市", activity.mainViewModel.moreCityChoose.value!!.areaName)
    }

    @Test
    fun twoDigitPartIsNewer() {
        StandIn.server
        StandIn.hook("stub/config?appVersion=1.10.0&miniVersion=1.10.0")
        val activity = start("1.9.0")
        // 10 > 9, so 1.10.0 is newer, and below that minimum the update is forced
        compose.waitUntil(15_000) { activity.mainViewModel.versionInfo.value != null }
        assertEquals("1", activity.mainViewModel.versionInfo.value!!.necessary)
    }

    @Test
    fun sameVersionShowsNoUpdate() {
        StandIn.server
        val activity = start("1.0.0")
        compose.waitUntil(15_000) { activity.mainViewModel.homeCityChoose.value != null }
        assertEquals(null, activity.mainViewModel.versionInfo.value)
        assertEquals(null, ConstantManager.loginUser)
        // the published platform notice (the first, status "0") is shown until read
        compose.waitUntil(15_000) { activity.noticeDialog.value }
        compose.onNodeWithText("系统升级公告").assertExists()
        compose.onNodeWithText("我已知晓").performClick()
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("系统升级公告").fetchSemanticsNodes().isEmpty())
    }
}
