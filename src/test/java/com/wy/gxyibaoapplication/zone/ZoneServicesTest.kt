package com.wy.gxyibaoapplication.zone

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.wy.gxyibaoapplication.activity.HZMainActivity
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 分类服务 searches the zone's services; the large-print icon opens the 大图模式 page. */
@RunWith(RobolectricTestRunner::class)
class ZoneServicesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun setUp() {
        ZoneTestSupport.reset()
        ZoneTestSupport.login("13800000000")
    }

    @Test
    fun searchZoneServices() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use {
            compose.waitForText("分类服务")
            compose.onNodeWithText("分类服务").performClick()
            compose.waitForText("服务类型:")
            compose.onNode(hasSetTextAction()).performTextInput("缴费")
            compose.onNodeWithText("搜索").performClick()
            compose.waitForText("缴费记录查询")
            compose.waitGoneText("参保信息查询")
        }
    }

    @Test
    fun largePrintPage() {
        ActivityScenario.launch<HZMainActivity>(ZoneTestSupport.hallIntent()).use {
            compose.waitForText("推荐医院")
            // the large-print icon: the tall clickable image without text under the zone picture; its
            // click action is run directly, as another node lies over it on the small default screen
            compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
                .first { it.config.getOrNull(SemanticsProperties.Text) == null && it.size.height > it.size.width * 3 / 2 }
                .let { icon -> compose.onNode(SemanticsMatcher("icon") { n -> n.id == icon.id }).performSemanticsAction(SemanticsActions.OnClick) }
            compose.waitForText("公共查询")
            compose.waitForText("参保信息查询")
            compose.onNodeWithText("本服务由贺州市医疗保障局提供").assertExists()
            compose.onAllNodes(hasText("医保码")).fetchSemanticsNodes().isNotEmpty().let { assert(it) }
        }
    }
}
