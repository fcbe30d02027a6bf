package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.dralatro.news.MoreNewsView
import app.webview.WebPageScreen
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class HospitalInsuranceBuilderScreen(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val viewModel: HZActivityViewModel
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        Column {
            // The zone name is used untrimmed here. A null zone interpolates as the text "null"
            // before "医保".
            WebPageScreen.webPageScreenAlt(navController, "${viewModel.choosePelbeVik?.name}医保",backAction=BuilderScreenBackAction(activity,navController))
            MoreNewsView(navController,null,viewModel)
        }
    }
}
