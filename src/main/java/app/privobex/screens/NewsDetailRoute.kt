/*
 * Registers the news detail destination, whose route carries one non-null string argument named
 * VelneNixData. A disposable effect records the entry time and opens an analytics page session on
 * entry. On leaving, it reports the duration under "NewsDetail_page" and closes the session. The
 * argument is turned into a VelneNixData object, and its url is shown by LoadSZYXWebView with the
 * navigation controller, activity and view model.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.analytics.reportPageDuration
import app.web.LoadSZYXWebView
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef
import app.systembar.SystemBarStyle
import theme.ThemeColors

fun NavRoute.NewsDetailRoute(navController: NavController, activity: ComponentActivity, viewModel: GxybMainViewModel, bottomBarState: SystemBarStyle, stateHolder: ObjectRef<ThemeColors>) {
    composable(
        route = "${NavRoute.NEWS_DETAIL}/{VelneNixData}",
        arguments = listOf(navArgument("VelneNixData") {
            type = NavType.StringType
            nullable = false
        }),
    ) { entry ->
        val enterTime = remember { mutableStateOf(0L) }
        // The effect is keyed on Unit, so it runs once when the destination enters composition and
        // disposes once when it leaves. Recomposition does not reset the entry time.
        DisposableEffect(Unit) {
            val now = System.currentTimeMillis()
            enterTime.value = now
            MobclickAgent.onPageStart("新闻详情")
            onDispose {
                val exit = enterTime.value
                reportPageDuration(activity, "NewsDetail_page", exit)
                MobclickAgent.onPageEnd("新闻详情")
            }
        }
        val jsonData = entry.arguments?.getString("VelneNixData")
        // A missing argument gives null through the safe call. Any exception thrown by the
        // conversion also gives null instead of ending the screen.
        val data = jsonData?.let {
            try {
                Gson().c(VelneNixData::class.java, it)
            } catch (e: Exception) {
                null
            }
        }
        LoadSZYXWebView(data?.url.toString(), navController, activity, viewModel)
    }
}
