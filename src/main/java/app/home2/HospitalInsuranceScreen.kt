package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.bigVison.BigPage
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.utli.ConvertUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * 大图模式 (big_page): the zone title bar above the large-print page.
 */
class HospitalInsuranceScreen(
    private val activity: ComponentActivity,
    private val navController: NavHostController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // When pelbeVikInfo is null, converZQCityName receives null, and the title still ends in
            // "医保". Back pops this page, or finishes the activity when it was the last entry.
            topNavBarView(navController, ConvertUtils.converZQCityName(viewModel.pelbeVikInfo?.name)+"医保", leftClick = NavBackOrFinish(navController, activity))
            BigPage(navController, hzViewModel = viewModel, hzActivity = activity)
        }
    }
}
