package com.wy.gxyibaoapplication.info

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.JsonParser
import com.wy.gxyibaoapplication.StandIn
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssuePage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** 反馈意见 (route gxyb_user_issue): tag, question, contact and a photo, posted to the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class FeedbackTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val model = UserIssueViewModel(UserIssueRepository())
    private val question = "首页的城市切换后菜单没有刷新，请尽快处理"

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        InfoTestSupport.login("18888888888")
        compose.setContent {
            val nav = rememberNavController()
            val scaffoldState = rememberScaffoldState()
            NavHost(nav, startDestination = "gxyb_user_issue") {
                composable("gxyb_user_issue") { UserIssuePage(nav, scaffoldState, compose.activity, model) }
            }
        }
    }

    private fun storedFeedback() = JsonParser.parseString(StandIn.hook("stub/feedback")).asJsonObject.getAsJsonArray("data")

    @Test
    fun feedbackWithPhoto_isPosted() {
        compose.onNodeWithText("功能异常").performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(question)
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("18888888888")
        val photo = File(compose.activity.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        compose.runOnIdle { model.addFileData(Uri.fromFile(photo), compose.activity) }
        compose.waitUntil(5_000) { model.fileListData.value.size == 1 }
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("提交").performClick()

        compose.awaitText("提交成功")
        val fb = storedFeedback()
        assertEquals(1, fb.size())
        val entry = fb[0].asJsonObject
        assertEquals("2", entry.get("type").asString)
        assertEquals(question, entry.get("content").asString)
        assertEquals("18888888888", entry.get("contact").asString)
        assertEquals(1, entry.getAsJsonArray("files").size())
        // 确认 clears the result and leaves the page
        compose.onNodeWithText("确认").performClick()
        compose.waitUntil(5_000) { !model.commitResult.value }
    }

    @Test
    fun shortQuestion_isNotPosted() {
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("太慢了")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("提交").performClick()
        compose.waitForIdle()
        Thread.sleep(500)
        compose.waitForIdle()
        assertFalse(model.commitResult.value)
        assertEquals(0, compose.onAllNodesWithText("提交成功").fetchSemanticsNodes().size)
        assertEquals(0, storedFeedback().size())
    }
}
