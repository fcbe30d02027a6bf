package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.hz.main.HzMainScreen
import app.util2.AddressUtils
import app.webview.WebPageScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class HospitalInsuranceScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // When choosePelbeVik is null, trimCityName receives null, and the title still ends in
            // "医保". Back goes through FinishOnBackRootAction, not the pop-then-finish actions.
            WebPageScreen.webPageScreenAlt(navController, AddressUtils.trimCityName(viewModel.choosePelbeVik?.name)+"医保",backAction=FinishOnBackRootAction(activity,navController))
            HzMainScreen(navController,null,viewModel,activity)
        }
    }
}
