package com.wy.gxyibaoapplication.account

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The register page (route gxyb_register_account) with its own RegisterViewModel, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var nav: NavHostController
    private val model = RegisterViewModel(RegisterRepository())

    @Before
    fun setUp() {
        AccountTestSupport.reset()
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_register_account") {
                composable("gxyb_login") { Text("login") }
                composable("gxyb_register_account") { RegisterPage(nav, compose.activity, model) }
            }
        }
    }

    @Test
    fun registerWithIdCardAndSmsCode() {
        compose.onNodeWithText("请输入身份证号").performTextInput("450102199505051237")
        compose.onNodeWithText("请输入姓名").performTextInput("赵六")
        compose.onNodeWithText("请输入手机号").performTextInput("13700000000")
        compose.onNodeWithText("获取验证码").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("获取验证码").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("请输入验证码").performTextInput(AccountTestSupport.smsCode("13700000000", 1))
        compose.onAllNodesWithText("6-15个数字和字母组合")[0].performTextInput("abc123")
        compose.onAllNodesWithText("6-15个数字和字母组合")[0].performTextInput("abc123")
        compose.onNode(isToggleable() and isOff()).performScrollTo().performClick()
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("注册").performScrollTo().performClick()

        compose.waitUntil(15_000) { compose.onAllNodesWithText("注册用户成功").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(RegisterViewModel.RegisterViewState.OnSuccess, model.viewState.value)
    }
}
