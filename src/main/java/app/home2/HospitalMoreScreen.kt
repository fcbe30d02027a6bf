package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.RecommendHospitalScreen
import widget.webPageScreenAlt

/**
 * Hospital list page: a title bar, whose return action gets this activity and controller, stacked
 * above the recommended hospitals.
 */
@Composable
fun HospitalMoreScreen(
    navController: NavHostController,
    viewModel: HZActivityViewModel,
    activity: ComponentActivity
) {
    Column {
        webPageScreenAlt(
            navController, "医院列表",
            onReturn = ExitHospitalMoreWhenNoBack(activity, navController)
        )
        RecommendHospitalScreen(navController, viewModel = viewModel)
    }
}
