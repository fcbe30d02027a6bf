/*
 * Builds the settings destination, which remembers a title state set to a fixed label and a
 * start-time state. It registers SettingsPageEffect once with the dialog host, theme holder, start
 * time and activity, and then renders AccountSettingPage.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref
import settings.AccountSettingPage
import app.theme.ColorScheme

/**
 * The lambda given to AccountSettingPage writes each new title it receives into newsDetailState,
 * which keeps the value across recompositions because it is remembered.
 */
fun settingsScreen(
    activity: ComponentActivity,
    navController: e4.w_2,
    dialogHost: ae.d_2,
    viewModel: GxybMainViewModel,
    stateHolder: Ref.ObjectRef<ColorScheme>
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = {
    var newsDetailState by remember { mutableStateOf("设置") }

    val screenStartTime = remember { mutableStateOf(0L) }

    DisposableEffect(Unit, SettingsPageEffect(dialogHost, stateHolder, screenStartTime, activity))

    AccountSettingPage(navController, activity, viewModel,
        { newtit ->
            newsDetailState = newtit
        }
    )
}
