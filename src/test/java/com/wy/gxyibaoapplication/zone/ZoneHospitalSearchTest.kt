package com.wy.gxyibaoapplication.zone

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.activity.HZMainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 推荐医院 → 查看更多 lists the zone's hospitals; name, type and district filter them; a tap opens the detail. */
@RunWith(RobolectricTestRunner::class)
class ZoneHospitalSearchTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
    }

    /** The filter labels and the list items drop a tap within 700 ms of the last one (isFastClick). */
    private fun pause() = Thread.sleep(750)

    @Test
    fun searchFilterAndDetail() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use {
            compose.waitForText("贺州市人民医院")
            compose.onNodeWithText("查看更多").performScrollTo().performClick()
            compose.waitForText("选择区域")
            compose.onNodeWithText("全部类型").assertExists()
            compose.waitForText("贺州市中医医院")

            // by name
            compose.onNode(hasSetTextAction()).performTextInput("钟山")
            compose.onNode(hasSetTextAction()).performImeAction()
            compose.waitGoneText("贺州市人民医院")
            compose.waitForText("钟山县人民医院")
            compose.onNodeWithText("钟山县中医医院").assertExists()

            // by type, from the bottom sheet
            compose.onNodeWithText("全部类型").performClick()
            compose.onNodeWithText("中医医院").performClick()
            compose.waitGoneText("钟山县人民医院")
            compose.onNodeWithText("钟山县中医医院").assertExists()

            // back to all types, no name, one district
            pause()
            compose.onAllNodes(hasText("中医医院"))[0].performClick()   // the filter label; [1] is the sheet's row
            compose.onNodeWithText("全部").performClick()
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performImeAction()
            compose.waitForText("贺州市人民医院")
            pause()
            compose.onNodeWithText("选择区域").performClick()
            compose.onNodeWithText("平桂区").performClick()
            compose.waitGoneText("贺州市人民医院")
            compose.waitForText("贺州市平桂区人民医院")

            // the detail page of the hospital tapped
            pause()
            compose.onNodeWithText("贺州市平桂区人民医院").performClick()
            compose.waitForText("医院介绍")
            compose.onNodeWithText("贺州市平桂区人民医院是医保定点医疗机构。").assertExists()
            compose.onNodeWithText("0774-004120").assertExists()
            compose.onNodeWithText("推荐应用").assertExists()
        }
    }
}
