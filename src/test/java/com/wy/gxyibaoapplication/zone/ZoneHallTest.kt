package com.wy.gxyibaoapplication.zone

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.activity.HZMainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The zone hall opens on its home page with the zone's menus, notices and hospitals. */
@RunWith(RobolectricTestRunner::class)
class ZoneHallTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
    }

    @Test
    fun openZoneHall() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use {
            compose.onNodeWithText("贺州医保掌上大厅").assertExists()
            // menus of the zone (常用, 我要查, 我要办), the notice ticker and the recommended hospitals
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("贺州市人民医院")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("推荐医院").assertExists()
            compose.onNodeWithText("我要查").assertExists()
            // the ticker rotates through the zone notices every 3 s
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("贺州市医保通知公告第", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            assert(compose.onAllNodes(hasText("医保码")).fetchSemanticsNodes().isNotEmpty())
            // the balance is masked until the eye toggle is switched on
            compose.onNodeWithText("****").assertExists()
            compose.onNode(isToggleable()).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("560.3", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("本服务由贺州市医疗保障局提供").assertExists()
        }
    }
}
