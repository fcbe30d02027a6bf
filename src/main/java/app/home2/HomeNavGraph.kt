package app.home2

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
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
        HomeTabContent(
            activity = activity,
            scaffoldState = scaffoldState,
            navController = navController,
            viewModel = viewModel,
        )
    }
    composable("big_page") {
        HospitalInsuranceScreen(navController, viewModel, activity)
    }
    composable("more_search") {
        HospitalInsuranceFlaggedScreen(
            activity = activity,
            scaffoldState = scaffoldState,
            navController = navController,
            viewModel = viewModel,
        )
    }
    composable("MORE_NOTIFICATION") {
        HospitalInsuranceBuilderScreen(
            navController = navController,
            viewModel = viewModel,
            activity = activity
        )
    }

    composable("zq_recommonde_hospital_detail/{hospBean}",
        listOf(navArgument("hospBean") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://zq_recommonde_hospital_detail/{hospBean}" })) {
        HospitalDetailScreen(navController = navController,viewModel= viewModel, activity = activity)
    }

    composable("zq_recommonde_hospital_more") {
        HospitalMoreScreen(navController = navController,viewModel = viewModel, activity = activity)
    }


    // Only this screen receives the back stack entry (it). It reads phaBean from the entry's
    // arguments itself.
    composable("zq_recommonde_pharmacy_detail/{phaBean}",
        listOf(navArgument("phaBean") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://zq_recommonde_pharmacy_detail/{phaBean}" })) {
        PharmacyDetailScreen(it,navController,viewModel,activity)
    }

    composable("zq_recommonde_pharmacy_more") {
        PharmacyListScreen(navController = navController,viewModel = viewModel, activity = activity)
    }

    composable("html_view/{webViewData}",
        listOf(navArgument("webViewData") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://html_view/{webViewData}" })) {
        WebViewScreen(navController = navController, activity = activity)
    }

    composable("baidu_map_view/{LatLng}",
        listOf(navArgument("LatLng") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://baidu_map_view/{LatLng}" })) {
        MapLocationScreen(navController = navController, activity = activity)
    }

    // This destination has no deep link, so only in-app navigation reaches it.
    composable("web_view/{webData}", listOf(navArgument("webData") { type = NavType.StringType })) {
        WebDataScreen(navController = navController)
    }


    // This route and the next both take VelneNixData. They differ only in path prefix and screen.
    composable("pelbevik_dr_web_h5/{VelneNixData}",
        listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://pelbevik_dr_web_h5/{VelneNixData}" })) {
        NewsDetailScreen(navController, viewModel, activity)
    }

    composable("pelbevik_szyx_web_h5/{VelneNixData}",
        arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink { uriPattern = "really://pelbevik_szyx_web_h5/{VelneNixData}" })) {
        NewsWebScreen(navController, viewModel, activity)
    }

}
