package com.wy.gxyibaoapplication.zone

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.activity.HZMainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The zone home's 推荐药店 tab shows the zone's recommended pharmacies; 查看更多 opens the zone's pharmacy list (zq_recommonde_pharmacy_more),
 * which shows its pharmacies only, filtered by type; a tap opens the detail.
 */
@RunWith(RobolectricTestRunner::class)
class ZonePharmacyTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
    }

    @Test
    fun listAndDetail() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use {
            compose.waitForText("贺州市人民医院")
            compose.onNodeWithText("推荐药店").performScrollTo().performClick()
            compose.waitGoneText("贺州市人民医院")   // the hospital cards belong to the 推荐医院 tab
            compose.waitForText("贺州一心堂药店（八步店）")   // the tab's cards: the zone's recommended pharmacies
            compose.onNodeWithText("平桂康民药店").assertDoesNotExist()
            compose.onNodeWithText("查看更多").performScrollTo().performClick()
            compose.waitForText("药店列表")
            compose.waitForText("贺州大参林药店（建设路店）")
            compose.onNodeWithText("平桂康民药店").assertExists()
            compose.onNodeWithText("柳州桂中大药房（五一路店）").assertDoesNotExist()

            // by type, from the bottom sheet: 综合性连锁药店 sends its code, "1"
            compose.onNodeWithText("类型").performClick()
            compose.onNodeWithText("综合性连锁药店").performClick()
            compose.waitGoneText("平桂康民药店")
            compose.onNodeWithText("贺州一心堂药店（八步店）").assertExists()
            val sent = JsonParser.parseString(StandIn.hook("stub/requests")).asJsonObject["data"].asJsonArray
                .map { it.asJsonObject }.first { it["path"].asString.endsWith("/drugstore/client/list") }
            assertEquals("1", sent["query"].asJsonObject["type"].asString)

            compose.onNodeWithText("贺州大参林药店（建设路店）").performClick()
            compose.waitForText("药店介绍")
            compose.waitGoneText("药店列表")   // the list, whose filter label also reads 综合性连锁药店, has left
            compose.onNodeWithText("贺州大参林药店（建设路店），提供医保刷卡购药服务。").assertExists()
            compose.onNodeWithText("综合性连锁药店").assertExists()
            compose.onNodeWithText("医保定点").assertExists()

            // back on the list, whose label still reads 综合性连锁药店: it reloads with that type
            val before = listRequests().size
            it.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
            compose.waitForText("药店列表")
            compose.waitUntil(10_000) { listRequests().size > before }
            assertEquals("1", listRequests().first()["query"].asJsonObject["type"].asString)
        }
    }

    private fun listRequests() = JsonParser.parseString(StandIn.hook("stub/requests")).asJsonObject["data"].asJsonArray
        .map { it.asJsonObject }.filter { it["path"].asString.endsWith("/drugstore/client/list") }
}
