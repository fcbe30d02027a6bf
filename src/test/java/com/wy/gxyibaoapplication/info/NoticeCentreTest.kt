package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel.NoticeCenterViewState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.noticeCenterPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 消息中心 (route gxyb_notice_center): the latest message, the paged list, one detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NoticeCentreTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val model = NoticeCenterViewModel(NoticeCenterRepository())

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        InfoTestSupport.login("18888888888")
        StandIn.hook("stub/messages?mobile=18888888888&type=1&content=" + java.net.URLEncoder.encode("您的慢特病备案已受理", "UTF-8"))
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_notice_center") {
                composable("gxyb_notice_center") { noticeCenterPage(nav, model) }
            }
        }
    }

    @Test
    fun noticeCentre_latestListAndDetail() {
        // the summary row shows the newest message
        compose.awaitText("您的慢特病备案已受理")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("系统通知").performClick()
        // the list: every message of this user, newest first, each with 查看详情
        compose.awaitText("您的异地就医备案已审核通过。")
        compose.awaitText("您的医保个人账户已到账 300.00 元。")
        assertEquals(NoticeCenterViewState.SystemList, model.viewState.value)
        InfoTestSupport.pastFastClick()
        compose.onAllNodesWithText("查看详情")[1].performClick()
        compose.awaitText("详情")
        compose.awaitText("您的异地就医备案已审核通过。", substring = true)
        assertEquals(NoticeCenterViewState.MsgDetail, model.viewState.value)
        // back steps one state: detail -> list
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { model.viewState.value == NoticeCenterViewState.SystemList }
    }
}
