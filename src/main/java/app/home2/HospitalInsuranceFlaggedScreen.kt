package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dralatro.search.HomeScreen
import app.util2.AddressUtils
import app.webview.WebPageScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import i0.a4_2

/**
 * Shows HomeScreen for insuranceItem beneath a header titled with the trimmed zone name.
 */
class HospitalInsuranceFlaggedScreen(
    private val flags:Int,
    private val activity: ComponentActivity,
    private val insuranceItem: a4_2,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // Back pops this screen, or finishes the activity when it was the last entry.
            WebPageScreen.webPageScreenAlt(navController, AddressUtils.trimCityName(viewModel.choosePelbeVik?.name)+"医保",backAction=FlaggedScreenBackAction(activity,navController))
            HomeScreen(navController,insuranceItem,null,viewModel)
        }
    }
}
