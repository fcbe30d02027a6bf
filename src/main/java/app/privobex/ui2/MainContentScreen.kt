/*
 * Builds the home destination as a composable lambda. It remembers a start-time state, registers
 * HomePageTrackingEffect with the session host, theme holder, that state and the activity, and
 * draws MainScreen in a Box with 50 dp of bottom padding.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import home.MainScreen
import kotlin.jvm.internal.Ref
import app.theme.ColorScheme

/**
 * homePageStartTime starts at 0L and is handed to the effect object, so both share one value
 * across recompositions. Because the effect is keyed on Unit, it runs when the destination enters
 * composition and is disposed when it leaves.
 */
fun mainContentScreen(
    activity: ComponentActivity,
    drawerState: i0.a4_2,
    navController: e4.w_2,
    sessionHost: ae.d_2,
    viewModel: GxybMainViewModel,
    stateHolder: Ref.ObjectRef<ColorScheme>
): @Composable v.b0_2.(NavBackStackEntry) -> Unit = {
    val homePageStartTime = remember { mutableStateOf(0L) }
    DisposableEffect(
        Unit,
        effect = HomePageTrackingEffect(sessionHost, stateHolder, homePageStartTime, activity)
    )
    // Leave room at the bottom of the screen
    Box(
        modifier = Modifier
            .padding(bottom = 50.dp),
    ) {
        MainScreen(navController, drawerState, viewModel, activity)
    }
}
