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
 * Called from the NavHost builder in HomeScreen, whose start destination "hz_home" has to be one
 * of the routes registered here.
 */
fun NavGraphBuilder.HomeNavGraph(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    viewModel: HZActivityViewModel,
) {
    // Start destination of the NavHost; unlike the other screens, its content also receives the
    // scaffold state and the back stack entry directly.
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

    // Takes no argument, so the list screen gets named parameters instead of being invoked with
    // the back stack entry.
    composable("zq_recommonde_hospital_more") {
        HospitalMoreScreen(navController = navController,viewModel = viewModel, activity = activity)
    }

    // The phaBean value fills a single path segment and is parsed as JSON by PharmacyDetailScreen,
    // so a caller has to URI-encode it if it contains slashes.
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
        WebViewScreen(activity, navController)(it)
    }

    // Unlike the other argument routes, this one has no deep link, so it can be reached only by
    // navigating inside the app.
    composable("web_view/{webData}",
        listOf(navArgument("webData") { type = NavType.StringType })) {
        WebDataScreen(navController)(it)
    }

    composable("baidu_map_view/{LatLng}",
        listOf(navArgument("LatLng") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://baidu_map_view/{LatLng}" })) {
        MapLocationScreen(activity, navController)(it)
    }

    // This route and the next both take VelneNixData. They differ only in path prefix and screen.
    composable("pelbevik_dr_web_h5/{VelneNixData}",
        listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        listOf(navDeepLink { uriPattern = "really://pelbevik_dr_web_h5/{VelneNixData}" })) {
        NewsDetailScreen(activity, navController, viewModel)(it)
    }

    composable("pelbevik_szyx_web_h5/{VelneNixData}",
        arguments = listOf(navArgument("VelneNixData") { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink { uriPattern = "really://pelbevik_szyx_web_h5/{VelneNixData}" })) {
        NewsWebScreen(activity, navController, viewModel)(it)
    }
}
