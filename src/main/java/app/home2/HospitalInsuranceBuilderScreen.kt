/*
 * Builds the notice list screen: a Column whose top bar is titled from the shared view model's
 * current zone, with MoreNewsView as the body. The navigation entry passed to invoke is not read.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.MoreNewsView
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * The zone's notice list (MORE_NOTIFICATION).
 */
class HospitalInsuranceBuilderScreen(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // The zone name is used untrimmed here. A null zone leaves only
            // "医保".
            topNavBarView(navController, "${viewModel.pelbeVikInfo?.name ?: ""}医保", leftClick = NavBackOrFinish(navController, activity))
            // MoreNewsView gets the same HZActivityViewModel instance, so it reads the same zone
            // state that the title does.
            MoreNewsView(navController, hzViewModel = viewModel)
        }
    }
}
