package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.wy.gxyibaoapplication.compose_ui.main.HzmainNavEntryContent
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

/**
 * Registers every home destination. All screens share the same activity, scaffold state,
 * controller and view model passed in here.
 */
fun NavGraphBuilder.HomeNavGraph(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    viewModel: HZActivityViewModel,
) {
    composable("hz_home") {
        HzmainNavEntryContent(it, navController, viewModel, scaffoldState, activity)
    }
    composable("big_page") {
        HospitalInsuranceScreen(activity, navController, viewModel)(it)
    }
    composable("more_search") {
        HospitalInsuranceFlaggedScreen(activity, scaffoldState, navController, viewModel)(it)
    }
    composable("MORE_NOTIFICATION") {
        HospitalInsuranceBuilderScreen(activity, navController, viewModel)(it)
    }

    composable("zq_recommonde_hospital_detail/{hospBean}",
        listOf(navArgument("hospBean") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://zq_recommonde_hospital_detail/{hospBean}" })) {
        HospitalDetailScreen(activity, navController, viewModel)(it)
    }

    composable("zq_recommonde_hospital_more") {
        HospitalMoreScreen(navController = navController,viewModel = viewModel, activity = activity)
    }

    composable("html_view/{webViewData}",
        listOf(navArgument("webViewData") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://html_view/{webViewData}" })) {
        WebViewScreen(activity, navController)(it)
    }

    composable("baidu_map_view/{LatLng}",
        listOf(navArgument("LatLng") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://baidu_map_view/{LatLng}" })) {
        MapLocationScreen(activity, navController)(it)
    }
}
