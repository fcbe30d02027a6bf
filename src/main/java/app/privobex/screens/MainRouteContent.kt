/*
 * Composable for the main menu routes: it derives a title from the current menu code and wraps
 * MainHeaderContent in NavContainer under that title.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.systembar.SystemBarStyle
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import theme.ThemeColors

@Composable
internal fun MainRouteContent(
    navController: NavController,
    activity: ComponentActivity,
    tracker: SystemBarStyle,
    sessionRef: ThemeColors,
    viewModel: GxybMainViewModel
) {
    // The title is computed only once because remember has no key, so a later change to
    // currentMenu keeps the first title. Codes tzgg, zcfg and zcjd map to fixed titles, any other
    // code maps to an empty string, and a null currentMenu gives a null title.
    val pageTitle = remember {
        mutableStateOf(
            viewModel.currentMenu?.let { menu ->
                when (menu.code) {
                    "tzgg" -> "通知公告"
                    "zcfg" -> "政策法规"
                    "zcjd" -> "政策解读"
                    else -> ""
                }
            }
        )
    }
    NavContainer(navController, activity, pageTitle.value, tracker, sessionRef) {
        MainHeaderContent(navController, viewModel)
    }
}
