package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.webview.WebPageScreen
import com.google.gson.Gson
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import hospital.ui.HospitalInfo
import hospital.ui.RecommendHospitalScreen

class HospitalDetailScreen(private val activity: ComponentActivity,private val navController: NavController,private val viewModel: HZActivityViewModel) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        // The hospital arrives as JSON text in the route arguments.
        val hospBeanJson = navBackStackEntry.arguments?.getString("hospBean")
        val hospBean = hospBeanJson?.let {
            try {
                Gson().fromJson(it, HospitalInfo::class.java)
            } catch (e: Exception) {
                null
            }
        }
        Column {
            WebPageScreen.webPageScreenAlt(navController,"医院详情",backAction=DetailScreenBackAction(activity,navController))
            // hospBean is null when the argument was absent or unparsable.
            RecommendHospitalScreen(navController,hospBean,viewModel = viewModel)
        }
    }
}
