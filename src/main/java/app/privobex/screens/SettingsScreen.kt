/*
 * Shows the settings page with the title "设置" and registers a once-per-entry effect built from the
 * bar style, theme and a start time.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref
import setting.SettingContent
import app.systembar.SystemBarStyle
import theme.ThemeColors

@Composable
fun SettingsScreen(
    navController: NavController,
    activity: ComponentActivity,
    dataSource: SystemBarStyle,
    viewModel: GxybMainViewModel,
    appState: Ref.ObjectRef<ThemeColors>
) {
    val title = remember { mutableStateOf("设置") }
    // Starts at 0 and survives recomposition, so SettingPageEffect always gets the same state
    // object.
    val startTime = remember { mutableStateOf(0L) }
    DisposableEffect(Unit, SettingPageEffect(dataSource, appState, startTime, activity))
    // The callback lets SettingContent replace the remembered title.
    SettingContent(navController, activity, viewModel, { titleValue ->
        title.value = titleValue
    })
}
