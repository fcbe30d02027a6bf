/*
 * Shows the hospital list page: a top bar whose back button uses NavBackOrFinish, above the
 * MoreHospitalSearch content, both driven by the caller's NavHostController.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.MoreHospitalSearch
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@Composable
fun HospitalMoreScreen(
    navController: NavHostController,
    viewModel: HZActivityViewModel,
    activity: ComponentActivity
) {
    Column {
        topNavBarView(
            navController, "医院列表",
            leftClick = NavBackOrFinish(navController, activity)
        )
        // Gets the activity's shared view model instead of creating its own, so it sees the same
        // state as the other home screens.
        MoreHospitalSearch(navController, hzViewModel = viewModel)
    }
}
