/*
 * Renders a hospital detail page from a navigation argument. The "hospBean" string in the back
 * stack entry is parsed as JSON into a RecommendHospitalBean, and that bean is passed to
 * RecommendHospitalDetail below a top bar, together with the nav controller and the shared view
 * model. The activity is used only to build the bar's back action.
 */
package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.compose_ui.main.NavBackOrFinish
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommendHospitalDetail
import com.wy.gxyibaoapplication.compose_ui.widgets.topNavBarView
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

class HospitalDetailScreen(private val activity: ComponentActivity,private val navController: NavHostController,private val viewModel: HZActivityViewModel) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        val hospBeanJson = navBackStackEntry.arguments?.getString("hospBean")
        val hospBean = hospBeanJson?.let {
            // A missing argument and any exception from Gson both leave hospBean null, so
            // RecommendHospitalDetail is handed null rather than the screen failing.
            try {
                Gson().fromJson(it, RecommendHospitalBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        Column {
            // The title is fixed and does not depend on the parsed bean.
            topNavBarView(navController,"医院详情",leftClick = NavBackOrFinish(navController, activity))
            RecommendHospitalDetail(navController,hospBean,hzViewModel = viewModel)
        }
    }
}
