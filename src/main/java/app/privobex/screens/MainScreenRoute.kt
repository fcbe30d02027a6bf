/*
 * Hosts the main screen destination. It keeps an entry-time state for the page, runs
 * ZonePageEffect once when the destination enters composition, and lays out PelbeVikScreen inside
 * a padded box.
 */
package app.privobex.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.systembar.SystemBarStyle
import theme.ThemeColors
import app.pelbevik.ui.PelbeVikScreen
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref.ObjectRef

@ExperimentalAnimationApi
internal class MainScreenRoute(
    private val activity: ComponentActivity,
    private val navController: NavController,
    private val prefs: SystemBarStyle,
    private val viewModel: GxybMainViewModel,
    private val timer: ObjectRef<ThemeColors>,
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Remembered so the value survives recomposition; it starts at 0, and ZonePageEffect
        // receives this same state object.
        val enterTime = remember { mutableStateOf(0L) }

        // Keyed on Unit, so the block runs once each time the destination enters composition.
        // Recompositions do not restart it, and it is cancelled when the destination leaves.
        LaunchedEffect(Unit) {
            ZonePageEffect(prefs, timer, enterTime, activity)
        }

        // The 50 dp bottom padding keeps the screen's content clear of the lowest 50 dp of this
        // route's area.
        Box(
            modifier = Modifier.padding(bottom = 50.dp)
        ) {
            PelbeVikScreen(navController, activity, viewModel)
        }
    }
}
