/*
 * Composable page that shows a self-pay flow driven by the action state of SelfPayViewModel. Each
 * action change sets the web view's title through a LaunchedEffect, and the body switches among
 * SelfPayScreen, SelfPayPage and PayResultScreen. The back handler moves the flow back to
 * SelfPayIdle from the paying or cancelled actions, and calls navCtrl.m() otherwise.
 */
package selfpay

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.web.WebViewScreen
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel

@Composable
fun selfPayPage(
    navCtrl: NavHostController,
    mainActivity: ComponentActivity,
    mainVM: GxybMainViewModel,
    model: SelfPayViewModel = viewModel()
) {
    // Keyed to Unit, so the empty dispose callback runs only when the page leaves composition.
    DisposableEffect(key1 = Unit, effect = {
        onDispose {
        }
    })

    // 页面标题
    val title = remember { mutableStateOf("") }

    // 页面 ui 状态
    val action by model.actionState.collectAsState()

    // load ui by SelfPayAction
    Column(modifier = Modifier.fillMaxSize()) {
        // update ui
        LaunchedEffect(key1 = action, block = {
            when (action) {
                SelfPayViewModel.SelfPayAction.SelfPayIdle -> {
                    title.value = "待结算"
                }
                SelfPayViewModel.SelfPayAction.SelfPayPaying -> {
                    title.value = "选择支付方式"
                }
                SelfPayViewModel.SelfPayAction.SelfPayCancelled -> {
                    title.value = "结算完成"
                }
                else -> {
                    // Any other action, including SelfPayFailed, leaves the title empty.
                    title.value = ""
                }
            }
        })

        // Placed above the body in the Column; the title lives in remembered state, so it survives
        // recomposition.
        WebViewScreen(navCtrl, title = title.value) {

        }

        // SelfPayFailed renders nothing below the web view.
        when (action) {
            SelfPayViewModel.SelfPayAction.SelfPayIdle -> {
                SelfPayScreen(navCtrl, mainActivity, mainVM, model)
            }
            SelfPayViewModel.SelfPayAction.SelfPayPaying -> {
                SelfPayPage(navCtrl, mainActivity, mainVM, model)
            }
            SelfPayViewModel.SelfPayAction.SelfPayFailed -> {

            }
            SelfPayViewModel.SelfPayAction.SelfPayCancelled -> {
                PayResultScreen(navCtrl, model)
            }
        }
    }

    // Intercepts system back while the page is composed; in SelfPayFailed the press is consumed
    // and nothing happens.
    BackHandler {
        when (action) {
            SelfPayViewModel.SelfPayAction.SelfPayIdle -> {
                navCtrl.m()
            }
            // Dispatching SelfPayIdle returns the body to SelfPayScreen instead of leaving the
            // page.
            SelfPayViewModel.SelfPayAction.SelfPayPaying -> model.dispatch(
                SelfPayViewModel.SelfPayAction.SelfPayIdle
            )
            SelfPayViewModel.SelfPayAction.SelfPayFailed -> {
            }
            SelfPayViewModel.SelfPayAction.SelfPayCancelled -> model.dispatch(
                SelfPayViewModel.SelfPayAction.SelfPayIdle
            )
            else -> {
                navCtrl.m()
            }
        }
    }
}
