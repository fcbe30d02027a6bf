package com.wy.gxyibaoapplication.home

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.material.Text
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomePage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import app.privobex.ui2.changeHomeCity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The 首页 tab (HomePage) in a nav host of its targets, with the main view model against the
 * stand-in; on a tall screen, so every card of the page is on it.
 */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var mainVM: GxybMainViewModel
    private val homeVM = HomeViewModel(HomeRepository())
    private lateinit var nav: NavHostController
    private val events = ArrayList<EventBusEnum>()

    private val toasts = ArrayList<Any?>()

    @Subscribe
    fun onEvent(e: EventBusPostData) {
        events.add(e.type)
        if (e.type == EventBusEnum.SEND_TOAST) toasts.add(e.data)
    }

    @Before
    fun setUp() {
        HomeTestSupport.reset()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ConstantManager.loginUser = null
    }

    /** The shell's start: both city lists loaded, 南宁市 chosen for home and services. */
    private fun show() {
        mainVM = GxybMainViewModel(GxybRepository())
        mainVM.loginUser.value = ConstantManager.loginUser
        mainVM.getCityChooseArr()
        mainVM.getHomeCityChooseArr()
        HomeTestSupport.await { mainVM.homeCityList.value != null && mainVM.cityChooseList.value != null }
        mainVM.changeHomeCity(mainVM.homeCityList.value!!.indexOfFirst { it.areaName == "南宁市" })
        mainVM.changeMoreCity(mainVM.cityChooseList.value!!.indexOfFirst { it.areaName == "南宁市" })
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_home") {
                composable("gxyb_home") { HomePage(nav, mainVM, compose.activity, homeVM) }
                for (r in listOf("gxyb_dr_web_h5", "gxyb_yb_news", "gxyb_yb_main_news_release")) {
                    composable("$r/{VelneNixData}") { Text("$r:" + it.arguments?.getString("VelneNixData")) }
                }
                for (r in listOf("gxyb_yb_main_all_news", "gxyb_big_home", "gxyb_notice_center", "gxyb_fuwu", "gxyb_szyx_hospital")) {
                    composable(r) { Text(r) }
                }
            }
        }
        compose.waitForIdle()
    }

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun bannerNodes() = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { (it.size.height / compose.activity.resources.displayMetrics.density).toInt() == 120 }

    private fun route() = nav.currentDestination?.route

    /** The argument the current page was opened with. */
    private fun arg(): VelneNixData =
        Gson().fromJson(nav.currentBackStackEntry!!.arguments!!.getString("VelneNixData"), VelneNixData::class.java)

    @Test
    fun homeShowsCityUserCardMenusAndBanner() {
        show()
        waitForText("南宁市")
        compose.onNodeWithText("广西医保").assertExists()
        compose.onNodeWithText("未登录").assertExists()             // user card
        compose.onNodeWithText("异地就医备案申请").assertExists()   // 我要办
        compose.onNodeWithText("个人参保信息").assertExists()       // 我要查
        compose.onNodeWithText("公共查询").assertExists()
        compose.onNodeWithText("政策解读").assertExists()                // 政策法规
        assertEquals(3, mainVM.homeCarousel.value!!.size)
    }

    @Test
    fun switchHomeCityChangesHomeAndServicesMenus() {
        show()
        waitForText("南宁市")
        compose.onNodeWithText("南宁市").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("柳州市").performClick()
        compose.waitUntil(5_000) { mainVM.homeCityChoose.value?.areaName == "柳州市" }
        compose.waitUntil(5_000) { mainVM.moreCityChoose.value?.areaName == "柳州市" }
        // 柳州 has no 处方流转
        assertTrue(mainVM.cityMenuZHYWList.value!!.none { it.menuName == "处方流转" })
        assertTrue(mainVM.cityMenuYLJKList.value!!.none { it.menuName == "处方流转" })
    }

    @Test
    fun menuTileOpensItsServicePage() {
        HomeTestSupport.login()
        show()
        waitForText("异地就医备案申请")
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("异地就医备案申请").performClick()
        compose.waitUntil(5_000) { route() == "gxyb_dr_web_h5/{VelneNixData}" }
        val data = arg()
        assertEquals("异地就医备案申请", data.title)
        assertTrue(data.url, data.url!!.contains("/h5/service?areaId=450100") &&
            data.url!!.contains("accesstoken=" + ConstantManager.loginUser!!.drResult!!.data!!.accessToken))
    }

    @Test
    fun menuTileWithoutLoginAsksForLogin() {
        show()
        waitForText("异地就医备案申请")
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("异地就医备案申请").performClick()
        compose.waitForIdle()
        assertEquals("gxyb_home", route())
        assertTrue(events.toString(), events.contains(EventBusEnum.GOTO_LOGIN_FRAGMNET))
    }

    @Test
    fun bannerTapOpensItsH5Page() {
        show()
        // The banner: the clickable node 120 dp high.
        compose.waitUntil(5_000) { bannerNodes().isNotEmpty() }
        HomeTestSupport.pastFastClick()
        val ids = bannerNodes().map { it.id }
        compose.onAllNodes(SemanticsMatcher("banner") { it.id in ids })[0].performClick()
        compose.waitUntil(5_000) { route() == "gxyb_dr_web_h5/{VelneNixData}" }
        assertTrue(arg().url!!.contains("/h5/notice?id=B"))
    }

    @Test
    fun newsTickerOpensTheArticleAndAllNews() {
        show()
        // the first four titles of the 通知公告 feed at the ConstantManager.newsURL setting
        compose.waitUntil(15_000) { homeVM.noticeFlow.value != null }
        assertEquals((1..4).map { "广西医疗保障局通知公告（第${it}期）" }, homeVM.noticeFlow.value!!.map { it.title })
        compose.waitUntil(15_000) { homeVM.showTopNewsData.value != null }
        val shown = homeVM.showTopNewsData.value!!
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText(shown.title).performClick()
        compose.waitUntil(5_000) { route() == "gxyb_yb_news/{VelneNixData}" }
        assertTrue(arg().url!!.contains("/news/tzgg/"))
        compose.runOnUiThread { nav.navigateUp() }
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("全部").performClick()
        compose.waitUntil(5_000) { route() == "gxyb_yb_main_all_news" }
    }

    @Test
    fun balanceShownWhenTheEyeIsOpened() {
        HomeTestSupport.login()
        show()
        compose.waitUntil(15_000) { homeVM.homeUserYe.value != null }
        compose.onNodeWithText("****").assertExists()
        compose.onNodeWithContentDescription("余额显示").performClick()
        waitForText("1234.56")
    }

    @Test
    fun freshDrTokenReloadsTheBalance() {
        show()
        HomeTestSupport.login()
        val user = ConstantManager.loginUser!!
        user.drResult = null
        mainVM.getDRLoginToken(user.account, user.aac002, user.userName)
        compose.waitUntil(15_000) { homeVM.homeUserYe.value != null }
        assertTrue(user.drResult!!.data!!.accessToken!!.isNotBlank())
        assertEquals("1234.56", homeVM.homeUserYe.value!!.data!!.balance)
    }

    @Test
    fun scanPostsTheScanEventOnceAllowed() {
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, true)
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        show()
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("扫一扫").performClick()
        compose.waitForIdle()
        assertTrue(events.toString(), events.contains(EventBusEnum.SCAN_QR))
    }

    @Test
    fun scanWithoutConsentAsksForConsentFirst() {
        MMKV.defaultMMKV().encode(LoginViewModel.MMKV_USER_AGREE_YSZC, false)
        show()
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("扫一扫").performClick()
        compose.waitForIdle()
        assertTrue(events.contains(EventBusEnum.YSZC_DIALOG))
        assertTrue(!events.contains(EventBusEnum.SCAN_QR))
    }

    @Test
    fun unreadDotOnTheBellAndItOpensTheNoticeCentre() {
        HomeTestSupport.login()
        show()
        compose.waitUntil(15_000) { (homeVM.messageCount.value ?: 0) > 0 }
        HomeTestSupport.pastFastClick()
        compose.onNodeWithContentDescription("消息中心").performClick()
        compose.waitUntil(5_000) { route() == "gxyb_notice_center" }
    }

    @Test
    fun largePrintOpensFromHome() {
        show()
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("大字版").performClick()
        compose.waitUntil(5_000) { route() == "gxyb_big_home" }
    }
}
