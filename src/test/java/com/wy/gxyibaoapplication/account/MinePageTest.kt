package com.wy.gxyibaoapplication.account

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.GxybMine
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Mine tab (route gxyb_mine) with the shell's GxybMainViewModel, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val mainVM = GxybMainViewModel(GxybRepository())

    @Before
    fun setUp() = AccountTestSupport.reset()

    private lateinit var nav: NavHostController

    private fun show() = compose.setContent {
        nav = rememberNavController()
        NavHost(nav, startDestination = "gxyb_mine") {
            composable("gxyb_mine") { GxybMine(nav, compose.activity, mainVM, MineViewModel(MineRepository())) }
            composable("gxyb_login") { Text("login page") }
            composable("gxyb_account_setting") { Text("settings page") }
            composable("gxyb_dr_web_h5/{VelneNixData}") { Text("web page") }
        }
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun mineHeaderAndMenuOfLoggedInUser() {
        AccountTestSupport.login("13800000000")
        mainVM.loginUser.value = ConstantManager.loginUser
        show()

        waitForText("李*")
        compose.onNodeWithText("4501*********2345").assertExists()
        // the 常用服务 grid comes from /system/common/use-menu; its tiles are shown and open their pages
        waitForText("个人账户共济申请")
        listOf("进度查询", "个人账户共济申请", "电子凭证").forEach { compose.onNodeWithText(it).performScrollTo().assertIsDisplayed() }
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("进度查询").performClick()
        waitForText("web page")
        val url = Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("VelneNixData"), VelneNixData::class.java).url
        assertTrue(url, url.contains("/h5/service?menuId=901"))
        compose.runOnUiThread { nav.navigateUp() }
        AccountTestSupport.pastFastClick()
        compose.onNodeWithText("设置").performScrollTo().performClick()
        waitForText("settings page")
    }

    @Test
    fun loggedOutHeaderLeadsToLogin() {
        show()
        compose.onNodeWithText("请登录").performClick()
        waitForText("login page")
    }
}
