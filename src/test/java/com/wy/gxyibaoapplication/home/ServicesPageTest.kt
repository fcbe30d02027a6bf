package com.wy.gxyibaoapplication.home

import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServicePage2
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 服务 tab (MoreServicePage2): the catalogue of the chosen city, search, 我的常用 editing. */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ServicesPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var mainVM: GxybMainViewModel
    private lateinit var model: MoreServiceViewModel
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        HomeTestSupport.reset()
        MyDataBase.INSTANCE = null
    }

    @After
    fun tearDown() {
        ConstantManager.loginUser = null
    }

    private fun show(city: String = "南宁市") {
        mainVM = GxybMainViewModel(GxybRepository())
        model = MoreServiceViewModel(MoreServiceRepository())
        mainVM.getCityChooseArr()
        HomeTestSupport.await { mainVM.cityChooseList.value != null }
        mainVM.changeMoreCity(mainVM.cityChooseList.value!!.indexOfFirst { it.areaName == city })
        HomeTestSupport.await { mainVM.moreWYBList.value != null }
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_fuwu") {
                composable("gxyb_fuwu") { MoreServicePage2(nav, mainVM, model) }
                composable("gxyb_dr_web_h5/{VelneNixData}") { Text("h5") }
                composable("gxyb_szyx_hospital") { Text("szyx") }
            }
        }
        compose.waitForIdle()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun catalogueOfTheChosenCityByCategory() {
        show()
        waitForText("异地就医备案申请")
        compose.onNodeWithText("我要办").assertExists()
        compose.onAllNodesWithText("医疗健康服务")[0].performClick()
        waitForText("数字影像")
        compose.onNodeWithText("处方流转").assertExists()
    }

    @Test
    fun catalogueFollowsTheServicesCity() {
        show("柳州市")
        compose.onAllNodesWithText("医疗健康服务")[0].performClick()
        waitForText("数字影像")
        assertTrue(compose.onAllNodesWithText("处方流转").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun searchAServiceAndOpenIt() {
        HomeTestSupport.login()
        show()
        compose.onNodeWithText("请输入搜索内容...").performTextInput("缴费")
        compose.onNodeWithText("搜索").performClick()
        waitForText("缴费记录查询")
        assertEquals(listOf("缴费记录查询"), mainVM.cityMenuSearchList.value!!.map { it.menuName })
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("缴费记录查询").performClick()
        compose.waitUntil(5_000) { nav.currentDestination?.route == "gxyb_dr_web_h5/{VelneNixData}" }
        val data = Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("VelneNixData"), VelneNixData::class.java)
        assertEquals("缴费记录查询", data.title)
    }

    @Test
    fun editMyServicesAndSave() {
        show()
        // The first visit of a city only writes its default row.
        HomeTestSupport.await { model.menuDao.queryMenuByName(model.serveName, "450100").isNotEmpty() }
        compose.onNodeWithText("编辑").performClick()
        waitForText("完成")
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("异地就医备案申请").performClick()
        compose.waitUntil(5_000) { model.editListData.value.any { it.menuName == "异地就医备案申请" } }
        compose.onNodeWithText("完成").performClick()
        waitForText("编辑")
        HomeTestSupport.await {
            model.menuDao.queryMenuByName(model.serveName, "450100")[0].enumList!!.any { it.contains("异地就医备案申请") }
        }
    }
}
