/*
 * Pharmacy detail page: reads the phaBean route argument, parses it from JSON into PharmacyInfo
 * with Gson and shows it under a top bar. The parsed value goes to HospitalRecommendScreen
 * together with a Hilt-provided view model and the shared activity view model.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.PharmacyInfo
import hospital.ui.HospitalRecommendScreen

@Composable
fun PharmacyDetailScreen(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    viewModel: HZActivityViewModel,
    activity: ComponentActivity
) {
    // Parsing waits until itemInfo is first read. Malformed JSON is caught and gives null, and a
    // missing argument passes null to Gson, which also returns null.
    val itemInfo by lazy {
        val json = backStackEntry.arguments?.getString("phaBean")
        try {
            Gson().fromJson(json, PharmacyInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }
    Column {
        topNavBarView(
            navController, "药店详情", leftClick = ExitDetailWhenNoBack(activity, navController)
        )
        // The pharmacy data is parsed as PharmacyInfo and shown by the hospital recommend screen.
        HospitalRecommendScreen(
            navCtrl = navController,
            hosBean = itemInfo,
            model = hiltViewModel(),
            hzViewModel = viewModel
        )
    }
}
