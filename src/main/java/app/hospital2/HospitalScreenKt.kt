package app.hospital2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

@Composable
fun HospitalScreen(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    hzViewModel: HZActivityViewModel,
    navCtrl: NavHostController
) {
    val systemBarColorizer = rememberSystemUiController()
    val backgroundColor = Color.White
    // SideEffect runs after every successful recomposition, so the white bar colors are applied
    // again each time this screen recomposes, not just once.
    SideEffect {
        systemBarColorizer.apply {
            setStatusBarColor(backgroundColor)
            setNavigationBarColor(backgroundColor)
            setSystemBarsColor(backgroundColor)
        }
    }
    // Snackbars shown through scaffoldState's host state render via ScreenComposables, which turns
    // each into an ErrorBanner.
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = ScreenComposables.scaffoldContent
    ) { pv ->
        NavHost(
            navController = navCtrl,
            startDestination = "hz_home",
            modifier = Modifier.background(MaterialTheme.colors.background),
        ) {
            // Only this route and "more_search" pass scaffoldState down to their screen.
            composable(route = "hz_home") { RegionScreen(activity, scaffoldState, navCtrl, hzViewModel) }
            composable(route = "big_page") { PelbeVikTitledScreen(activity, navCtrl, hzViewModel) }
            composable(route = "more_search") { PelbeVikTitledScreenWithArg(activity, scaffoldState, navCtrl, hzViewModel) }
            composable(route = "MORE_NOTIFICATION") { PelbeVikTextScreen(activity, navCtrl, hzViewModel) }
            composable(
                route = "zq_recommonde_hospital_detail/{hospBean}",
                arguments = listOf(
                    navArgument("hospBean") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://zq_recommonde_hospital_detail/{hospBean}" }
                )
            ) {
                // The hospBean value is not passed in this call; the screen gets only the
                // activity, the controller and the view model.
                HospitalDetailScreen(activity, navCtrl, hzViewModel)
            }
            composable(route = "zq_recommonde_hospital_more") {
                androidx.compose.foundation.layout.Column {
                    // This WebViewScreen overload takes a title and a back action. Because it
                    // comes first in the Column, it sits above the app.hospital3 list.
                    app.hospital2.WebViewScreen(navCtrl, "医院列表") {
                        // popBackStack returns false when there is no entry to pop, so pressing
                        // back from the bottom of the stack closes the activity.
                        if (!navCtrl.popBackStack()) {
                            activity.finish()
                        }
                    }
                    app.hospital3.HospitalScreen(navCtrl, viewModel = hzViewModel)
                }
            }
            composable(
                route = "zq_recommonde_pharmacy_detail/{phaBean}",
                arguments = listOf(
                    navArgument("phaBean") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://zq_recommonde_pharmacy_detail/{phaBean}" }
                )
            ) { backStackEntry ->
                val phaJson = backStackEntry.arguments?.getString("phaBean")
                // A null argument skips parsing. Text that fromJson cannot parse throws, and the
                // catch turns it into null, so the screen still composes.
                val pha = try {
                    // Pharmacy JSON is decoded into the hospital model RecommendHospital, so the
                    // detail screen below shows a pharmacy through the hospital class.
                    if (phaJson != null) com.google.gson.Gson().fromJson(phaJson, app.hospital3.RecommendHospital::class.java) else null
                } catch (_: Exception) {
                    null
                }
                androidx.compose.foundation.layout.Column {
                    app.hospital2.WebViewScreen(navCtrl, "药店详情") {
                        if (!navCtrl.popBackStack()) {
                            activity.finish()
                        }
                    }
                    // pha is null when the argument was missing or failed to parse, and that null
                    // goes straight through as h.
                    app.hospital3.HospitalDetailScreen(navCtrl, h = pha, viewModel = hzViewModel)
                }
            }
            composable(route = "zq_recommonde_pharmacy_more") { PharmacyListScreen(activity, navCtrl, hzViewModel) }
            composable(
                route = "html_view/{webViewData}",
                arguments = listOf(
                    navArgument("webViewData") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://html_view/{webViewData}" }
                )
            ) {
                // This is a different WebViewScreen from the titled one above: it takes only the
                // activity and the controller, not webViewData.
                WebViewScreen(activity, navCtrl)
            }
            composable(
                route = "baidu_map_view/{LatLng}",
                arguments = listOf(
                    navArgument("LatLng") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://baidu_map_view/{LatLng}" }
                )
            ) {
                LatLngMapScreen(activity, navCtrl)
            }
            // This route has no deep link, so it can only be reached by navigating to a
            // "web_view/..." route inside the app.
            composable(
                route = "web_view/{webData}" ,
                arguments = listOf(
                    navArgument("webData") { type = NavType.StringType }
                )
            ) {
                WebDataScreen(navCtrl)
            }
            // Uses the same argument name as "pelbevik_szyx_web_h5" but a different screen.
            composable(
                route = "pelbevik_dr_web_h5/{VelneNixData}",
                arguments = listOf(
                    navArgument("VelneNixData") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://pelbevik_dr_web_h5/{VelneNixData}" }
                )
            ) {
                NewsDetailScreen(activity, navCtrl, hzViewModel)
            }
            // NavHost matches routes by their prefix, so the shared argument name does not clash;
            // the prefix alone decides which screen opens.
            composable(
                route = "pelbevik_szyx_web_h5/{VelneNixData}",
                arguments = listOf(
                    navArgument("VelneNixData") { type = NavType.StringType }
                ),
                deepLinks = listOf(
                    navDeepLink { uriPattern = "really://pelbevik_szyx_web_h5/{VelneNixData}" }
                )
            ) {
                NewsSimpleScreen(activity, navCtrl, hzViewModel)
            }
        }
    }
}
