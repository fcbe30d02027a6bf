/*
 * Builds the navigation destination body for a web page. It reads serialized page data from the
 * back-stack entry's arguments, decodes it with Gson, and renders it inside the shared screen
 * container. The container also receives the navigation controller, activity, system-bar style and
 * theme colors captured when the lambda is built.
 */
package app.elromex

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.privobex.screens.NavContainer
import app.systembar.SystemBarStyle
import app.privacy.ShowUrlContent
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.WebViewData
import kotlin.jvm.internal.Ref
import theme.ThemeColors

fun WebViewScreenLambda(
    navController: NavController,
    activity: ComponentActivity,
    themeStyle: SystemBarStyle,
    webViewState: Ref.ObjectRef<ThemeColors>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    return { entry: NavBackStackEntry ->
        var webData: WebViewData? = null
        // If the webData argument is missing, parsing is skipped and webData stays null.
        entry.arguments?.getString("webData")?.let {
            try {
                webData = Gson().fromJson(it, WebViewData::class.java)
            } catch (e: Exception) {
                // unparseable JSON leaves webData null
            }
        }
        // Theme colors are read from the reference on each composition, so replacing its element
        // affects later frames. When webData is null, the title passed is null as well.
        NavContainer(navController, activity, webData?.title, themeStyle, webViewState.element, null) {
            // ShowUrlContent receives null whenever the argument was missing or could not be
            // parsed.
            ShowUrlContent(webData)
        }
    }
}
