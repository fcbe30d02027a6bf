/*
 * Shows a news detail page inside the shared navigation container, decoding its VelneNixData from
 * a JSON string argument of the back-stack entry.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import kotlin.jvm.internal.Ref
import app.systembar.SystemBarStyle
import theme.ThemeColors

@Composable
fun NewsDetailScreen(
    navController: NavController,
    activity: ComponentActivity,
    dataSource: SystemBarStyle,
    appState: Ref.ObjectRef<ThemeColors>,
    backStackEntry: NavBackStackEntry
) {
    // The container displays this title, and NewsDetailContent gets the same state so it can
    // change it.
    val title = remember { mutableStateOf("") }
    // A missing argument or any exception while parsing gives null, which is handed on unchanged.
    val data: VelneNixData? = backStackEntry.arguments?.getString("VelneNixData")?.let {
        try {
            Gson().c(VelneNixData::class.java, it)
        } catch (e: Exception) {
            null
        }
    }
    // Starts at 0 and survives recomposition, so the effect keeps one state object.
    val startTime = remember { mutableStateOf(0L) }
    // Keyed on Unit, so the effect runs once per entry into composition.
    DisposableEffect(Unit, NewsPageStartEffect(activity, startTime, data))
    NavContainer(
        navController, activity, title.value, dataSource, appState.element
    ) {
        NewsDetailContent(navController, data, title)(currentComposer, 0)
    }
}
