/*
 * Composable that stacks a web page header above the home screen in one column. The header title
 * is the name from viewModel.choosePelbeVik, passed through AddressUtils.trimCityName, followed by
 * a fixed suffix. Back presses on the header go to an InsuranceHallBackAction built from the same
 * activity and navigator.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.home.compose.HomeScreen
import app.util2.AddressUtils
import app.webview.WebPageScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class InsuranceHallScreen(
    private val stateFlags: Int,
    private val activity: ComponentActivity,
    private val drawerState: i0.a4_2,
    private val navigator: e4.w_2,
    private val viewModel: HZActivityViewModel
) : Function3<e4.h_2, l0.g_2, Int, Unit> {
    @Composable
    override fun invoke(
        entry: e4.h_2,
        composer: l0.g_2,
        changed: Int
    ) {
        Column {
            WebPageScreen(
                navigator = navigator,
                title = AddressUtils.trimCityName(viewModel.choosePelbeVik?.name) + "医保掌上大厅",
                onBackPressed = InsuranceHallBackAction(activity, navigator)
            )
            // HomeScreen gets the same navigator and view model as the header, so both parts act
            // on one navigation state.
            HomeScreen(
                navigator = navigator,
                drawerState = drawerState,
                hzActivityViewModel = viewModel,
                activity = activity
            )
        }
    }
}
