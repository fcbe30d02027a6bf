package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.AllNewsPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 全部新闻 (route gxyb_yb_main_all_news): the three policy-news feeds at the
 * ConstantManager.newsURL setting, switched by the tabs; a row opens gxyb_yb_news.
 */
@RunWith(RobolectricTestRunner::class)
class AllNewsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var nav: NavHostController
    private val model = VelneNixViewModel(VelneNixRepository())
    private var opened: VelneNixData? = null

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_yb_main_all_news") {
                composable("gxyb_yb_main_all_news") { AllNewsPage(nav, GxybMainViewModel(GxybRepository()), model) }
                composable("gxyb_yb_news/{VelneNixData}") {
                    opened = Gson().fromJson(it.arguments?.getString("VelneNixData"), VelneNixData::class.java)
                    Text("article")
                }
            }
        }
    }

    @Test
    fun policyNews_threeCategories_opensArticle() {
        compose.awaitText("广西医疗保障局通知公告（第1期）")
        compose.onNodeWithText("政策解读").performClick()
        compose.awaitText("广西医疗保障局政策解读（第1期）")
        // scrolling to the end of the first load (30 items) loads the next page
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToIndex(29)
        compose.waitUntil(15_000) {
            runCatching { list.performScrollToIndex(30) }   // index 30 is there once the next page (or its loading row) is
            compose.onAllNodes(hasText("广西医疗保障局政策解读（第31期）")).fetchSemanticsNodes().isNotEmpty()
        }
        list.performScrollToIndex(0)
        compose.awaitText("广西医疗保障局政策解读（第2期）")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("广西医疗保障局政策解读（第2期）").performClick()
        compose.awaitText("article")
        assertEquals("广西医疗保障局政策解读（第2期）", opened!!.title)
        assertTrue(opened!!.url, opened!!.url.startsWith(StandIn.server.url().trimEnd('/') + "/news/zcjd/2.html"))
    }

    @Test
    fun chosenFeedKeepsLoadingAfterAnArticle() {
        compose.awaitText("广西医疗保障局通知公告（第1期）")
        compose.onNodeWithText("政策解读").performClick()
        compose.awaitText("广西医疗保障局政策解读（第2期）")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("广西医疗保障局政策解读（第2期）").performClick()
        compose.awaitText("article")
        compose.runOnUiThread { nav.navigateUp() }
        // back on the list, the 政策解读 tab still chosen: its next page follows, not 通知公告's
        compose.awaitText("广西医疗保障局政策解读（第2期）")
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToIndex(29)
        compose.waitUntil(15_000) {
            runCatching { list.performScrollToIndex(30) }
            compose.onAllNodes(hasText("广西医疗保障局政策解读（第31期）")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
