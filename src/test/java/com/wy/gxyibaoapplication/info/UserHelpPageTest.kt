package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.material.rememberScaffoldState
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelp
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 使用帮助 (route gxyb_user_help): the FAQ list, filtered by a keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class UserHelpPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        compose.setContent {
            val nav = rememberNavController()
            val scaffoldState = rememberScaffoldState()
            NavHost(nav, startDestination = "gxyb_user_help") {
                composable("gxyb_user_help") {
                    UserHelp(nav, scaffoldState, GxybMainViewModel(GxybRepository()), UserHelpViewModel(UserHelpRepository()))
                }
            }
        }
    }

    @Test
    fun faq_searchByKeyword() {
        compose.awaitText("如何注册账号？")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("备案")
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("如何注册账号？").fetchSemanticsNodes().isEmpty() }
        compose.awaitText("如何办理异地就医备案？")
    }
}
