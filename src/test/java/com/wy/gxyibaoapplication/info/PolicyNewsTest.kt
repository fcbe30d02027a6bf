package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix.VelneNixPage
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
 * One policy-news category (route gxyb_yb_main_news_release) read from the feed at the
 * ConstantManager.newsURL setting; a row opens gxyb_yb_news with the article.
 */
@RunWith(RobolectricTestRunner::class)
class PolicyNewsTest {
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
            NavHost(nav, startDestination = "gxyb_yb_main_news_release") {
                composable("gxyb_yb_main_news_release") { VelneNixPage(nav, VelneNixViewModel.ZCFG, model) }
                composable("gxyb_yb_news/{VelneNixData}") {
                    opened = Gson().fromJson(it.arguments?.getString("VelneNixData"), VelneNixData::class.java)
                    Text("article")
                }
            }
        }
    }

    @Test
    fun policyNewsList_opensArticle() {
        compose.awaitText("广西医疗保障局政策法规（第1期）")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("广西医疗保障局政策法规（第2期）").performClick()
        compose.awaitText("article")
        assertEquals("广西医疗保障局政策法规（第2期）", opened!!.title)
        assertTrue(opened!!.url, opened!!.url.startsWith(StandIn.server.url().trimEnd('/') + "/news/zcfg/2.html"))
    }
}
