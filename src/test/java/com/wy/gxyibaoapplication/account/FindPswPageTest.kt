package com.wy.gxyibaoapplication.account

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The find-password page (route gxyb_find_psw) with its own FindPswViewModel, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class FindPswPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val model = FindPswViewModel(FindPswRepository())

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_find_psw") {
                composable("gxyb_login") { Text("login") }
                composable("gxyb_find_psw") { FindPswPage(nav, {}, model) }
            }
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun findForgottenPasswordBySms() {
        compose.onNodeWithText("请输入手机号").performTextInput("13800000000")
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("获取验证码").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13800000000", 3))
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("下一步").performClick()

        waitForText("请输入新密码")
        assertEquals("450103198505052345", model.phoneVaildResult.value)
        compose.onNodeWithText("请输入新密码").performTextInput("new123")
        compose.onNodeWithText("请确认新密码").performTextInput("new123")
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("确认").performClick()

        waitForText("密码更改成功")
    }

    @Test
    fun wrongSmsCodeStaysOnSmsStep() {
        compose.onNodeWithText("请输入手机号").performTextInput("13800000000")
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("获取验证码").fetchSemanticsNodes().isEmpty() }
        val wrong = if (AccountTestSupport.smsCode("13800000000", 3) == "000000") "111111" else "000000"
        compose.onNodeWithText("请输入验证码").performTextInput(wrong)
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("下一步").performClick()

        AccountTestSupport.awaitRequest("/auth/userInfo")
        compose.waitForIdle()
        assertEquals(FindPswViewModel.FindPswViewState.OnSmsValid, model.viewState.value)
        compose.onNodeWithText("下一步").assertExists()
    }
}
