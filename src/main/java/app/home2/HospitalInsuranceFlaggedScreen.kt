/*
 * Builds the service search screen: a Column holding a zone-titled top bar with MoreSearchView
 * below it. The ScaffoldState given at construction goes only to MoreSearchView, and the
 * navigation entry passed to invoke is not read.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch.MoreSearchView
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Shows the service search (more_search) beneath a header titled with the trimmed zone name.
 */
class HospitalInsuranceFlaggedScreen(
    private val activity: ComponentActivity,
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // Unlike the notice list title, the zone name is passed through ConvertUtils before
            // "医保" is appended. A null pelbeVikInfo sends null into it.
            topNavBarView(navController, ConvertUtils.converZQCityName(viewModel.pelbeVikInfo?.name)+"医保", leftClick = NavBackOrFinish(navController, activity))
            MoreSearchView(navController, scaffoldState, hzViewModel = viewModel)
        }
    }
}
