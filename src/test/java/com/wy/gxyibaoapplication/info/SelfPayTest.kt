package com.wy.gxyibaoapplication.info

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayRepository
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel.SelfPayViewState
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.selfPayPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 自助缴费 (route gxyb_self_pay): pending bill -> pay method -> result; back returns to the bill. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SelfPayTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val model = SelfPayViewModel(SelfPayRepository())

    @Before
    fun setUp() {
        InfoTestSupport.reset()
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "gxyb_self_pay") {
                composable("gxyb_self_pay") { selfPayPage(nav, compose.activity, GxybMainViewModel(GxybRepository()), model) }
            }
        }
    }

    @Test
    fun selfPay_payByWechat() {
        compose.awaitText("待结算")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("纯自费结算").performScrollTo().performClick()
        compose.awaitText("请选择支付方式")
        compose.onNodeWithText("微信").performClick()
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("申请支付").performScrollTo().performClick()
        compose.awaitText("结算完成")
        compose.awaitText("微信")
        assertEquals(2, model.payWay)
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitUntil(5_000) { model.viewState.value == SelfPayViewState.DaiJieSuanView }
    }

    @Test
    fun payWithoutAWay_staysOnTheChoice() {
        compose.awaitText("待结算")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("纯自费结算").performScrollTo().performClick()
        compose.awaitText("请选择支付方式")
        InfoTestSupport.pastFastClick()
        compose.onNodeWithText("申请支付").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(SelfPayViewState.ChoosePayWayView, model.viewState.value)
    }
}
