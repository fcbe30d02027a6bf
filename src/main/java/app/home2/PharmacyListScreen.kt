/*
 * Builds the pharmacy list as a RecommendHospitalScreen driven by a RecommondPhaViewModel over a
 * fresh PharmacyQuery, with ExitMoreWhenNoBack handling the back click.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondPhaViewModel
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.PharmacyQuery
import hospital.ui.RecommendHospitalScreen

/**
 * Pharmacy list page: a titled page header above the recommended pharmacy list. Both parts share
 * the same navigator.
 */
@Composable
fun PharmacyListScreen(
    navController: NavHostController,
    viewModel: HZActivityViewModel,
    activity: ComponentActivity
) {
    Column {
        topNavBarView(
            navController, "药店列表",
            leftClick = ExitMoreWhenNoBack(activity, navController)
        )
        RecommendHospitalScreen(
            navCtrl = navController,
            chooseTabViewModel = viewModel { RecommondPhaViewModel(PharmacyQuery()) },
            hzViewModel = viewModel
        )
    }
}
