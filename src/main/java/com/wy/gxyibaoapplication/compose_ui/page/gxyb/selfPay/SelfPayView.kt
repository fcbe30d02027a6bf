/*
 * Shows the self-pay flow as one screen whose content follows the viewState flow of
 * SelfPayViewModel. The current state sets both the top bar title and which sub-page is drawn
 * below it. System back moves the flow to an earlier step through model.dispatch, and leaves the
 * screen only from the first step or from states not listed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView

//自助交费页面主view
@Composable
fun selfPayPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: SelfPayViewModel = hiltViewModel()
) {
    DisposableEffect(Unit) {
        onDispose { }
    }

    // Starts empty, so the top bar shows a blank title until the LaunchedEffect below runs after
    // the first composition.
    var topBarTitle by remember { mutableStateOf("") }
    // Each new state value from the flow recomposes this page and reruns the title effect.
    val viewState by model.viewState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // 标题随页面状态变化
        LaunchedEffect(viewState) {
            // Keyed on viewState, so this runs only when the state changes; PayResultView and any
            // other state get an empty title.
            when (viewState) {
                SelfPayViewModel.SelfPayViewState.DaiJieSuanView -> topBarTitle = "待结算"
                SelfPayViewModel.SelfPayViewState.ChoosePayWayView -> topBarTitle = "选择支付方式"
                SelfPayViewModel.SelfPayViewState.PayResultSucceedView -> topBarTitle = "结算完成"
                else -> topBarTitle = ""
            }
        }

        topNavBarView(navCtrl, topBarTitle) {

        }


        when (viewState) {
            SelfPayViewModel.SelfPayViewState.DaiJieSuanView -> DaiJieSuanPage(
                navCtrl,
                mainActivity,
                mainVM,
                model
            )

            SelfPayViewModel.SelfPayViewState.ChoosePayWayView -> choosePayWayPage(
                navCtrl,
                mainActivity,
                mainVM,
                model
            )

            // In this state nothing is drawn under the top bar.
            SelfPayViewModel.SelfPayViewState.PayResultView -> {
            }

            SelfPayViewModel.SelfPayViewState.PayResultSucceedView -> PayResultPage(
                navCtrl,
                model
            )
            else -> {}
        }
    }

    // Takes over system back while this page is composed, so the navigation controller's default
    // pop happens only where navigateUp is called below.
    BackHandler {
        when (viewState) {
            SelfPayViewModel.SelfPayViewState.DaiJieSuanView -> navCtrl.navigateUp()

            SelfPayViewModel.SelfPayViewState.ChoosePayWayView ->
                model.dispatch(SelfPayViewModel.SelfPayViewState.DaiJieSuanView)

            // Back does nothing here, so the user stays in this state until something else changes
            // it.
            SelfPayViewModel.SelfPayViewState.PayResultView -> {}

            // After a successful payment, back returns to the DaiJieSuanView step instead of
            // leaving the screen.
            SelfPayViewModel.SelfPayViewState.PayResultSucceedView ->
                model.dispatch(SelfPayViewModel.SelfPayViewState.DaiJieSuanView)

            else -> navCtrl.navigateUp()

        }
    }
}
