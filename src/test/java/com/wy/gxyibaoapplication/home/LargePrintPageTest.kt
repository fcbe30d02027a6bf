package com.wy.gxyibaoapplication.home

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 大字版 (route gxyb_big_home): the large-print menus of the stand-in, opened like home tiles. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class LargePrintPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var nav: NavHostController

    @After
    fun tearDown() {
        ConstantManager.loginUser = null
    }

    @Test
    fun largePrintMenusOpenTheirServices() {
        HomeTestSupport.reset()
        HomeTestSupport.login()
        val mainVM = GxybMainViewModel(GxybRepository())
        mainVM.loginUser.value = ConstantManager.loginUser
        val model = PriviVelViewModel(PriviVelRepository())
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_big_home") {
                composable("gxyb_big_home") { PriviVelPage(nav, mainVM, compose.activity, model) }
                composable("gxyb_dr_web_h5/{VelneNixData}") { Text("h5") }
            }
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("个人参保信息").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("就医购药，免带卡").assertExists()   // the fixed 医保码 entry
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("个人参保信息").performClick()
        compose.waitUntil(5_000) { nav.currentDestination?.route == "gxyb_dr_web_h5/{VelneNixData}" }
        val data = Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("VelneNixData"), VelneNixData::class.java)
        assertEquals("个人参保信息", data.title)
        assertTrue(data.url!!.contains("/h5/service?menuId=802"))
    }
}
