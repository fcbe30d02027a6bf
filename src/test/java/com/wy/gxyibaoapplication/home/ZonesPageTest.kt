package com.wy.gxyibaoapplication.home

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikPage
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel
import com.wy.gxyibaoapplication.utli.ConstantManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The 专区 tab (PelbeVikPage): open zones start the zone hall, the others say "not yet open". */
@Config(qualifiers = "w400dp-h1600dp")
@RunWith(RobolectricTestRunner::class)
class ZonesPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val events = ArrayList<EventBusEnum>()

    @Subscribe
    fun onEvent(e: EventBusPostData) { events.add(e.type) }

    @Before
    fun setUp() {
        HomeTestSupport.reset()
        EventBus.getDefault().register(this)
        val mainVM = GxybMainViewModel(GxybRepository())
        val model = PelbeVikViewModel(PelbeVikRepository())
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_pelbevik") {
                composable("gxyb_pelbevik") { PelbeVikPage(nav, compose.activity, mainVM, model) }
            }
        }
        compose.waitUntil(15_000) { compose.onAllNodesWithText("贺州市").fetchSemanticsNodes().isNotEmpty() }
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        ConstantManager.loginUser = null
    }

    @Test
    fun openZoneStartsTheZoneHall() {
        HomeTestSupport.login()
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("贺州市").performClick()
        compose.waitForIdle()
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals("com.wy.gxyibaoapplication.activity.HZMainActivity", started.component!!.className)
        val zone = started.extras!!.getParcelable<ChoosePelbeVik>("ChoosePelbeVik")!!
        assertEquals("451100", zone.areaId)
        assertTrue(zone.baseUrl!!.endsWith("/hzyb"))
    }

    @Test
    fun zoneNotYetOpenSaysSo() {
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("桂林市").performClick()
        compose.waitForIdle()
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openZoneWithoutLoginAsksForLogin() {
        HomeTestSupport.pastFastClick()
        compose.onNodeWithText("柳州市").performClick()
        compose.waitForIdle()
        assertNull(shadowOf(compose.activity).nextStartedActivity)
        assertTrue(events.contains(EventBusEnum.GOTO_LOGIN_FRAGMNET))
    }
}
