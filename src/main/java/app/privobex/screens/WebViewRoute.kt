/*
 * Registers the web view destination, whose route carries one non-null string argument named
 * webData. The argument is turned into a WebViewData object. Its title labels the NavContainer,
 * and ShowUrlContent displays it. While the content is composed, a disposable effect pairs
 * BigPageEnter(viewModel) with BigPageLeave.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.privacy.ShowUrlContent
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import app.systembar.SystemBarStyle
import theme.ThemeColors

fun NavRoute.WebViewRoute(navController: NavController, activity: ComponentActivity, bottomBarState: SystemBarStyle, themeColor: ObjectRef<ThemeColors>, viewModel: GxybMainViewModel) {
    composable(
        route = "${NavRoute.WEB_VIEW}/{webData}",
        arguments = listOf(navArgument("webData") {
            type = NavType.StringType
            nullable = false
        })
    ) { entry ->
        val jsonData = entry.arguments?.getString("webData")
        // A missing argument, or an exception in the conversion, gives null. The container then
        // gets a null title and ShowUrlContent gets null.
        val data = jsonData?.let {
            try {
                Gson().c(WebViewData::class.java, it)
            } catch (e: Exception) {
                null
            }
        }
        NavContainer(navController, activity, data?.title, bottomBarState, themeColor.element) {
            // The effect is keyed on Unit, so BigPageEnter runs once when the content enters
            // composition and BigPageLeave runs once when it leaves, not on each recomposition.
            DisposableEffect(Unit) {
                BigPageEnter(viewModel)
                onDispose {
                    BigPageLeave()
                }
            }
            ShowUrlContent(data)
        }
    }
}
