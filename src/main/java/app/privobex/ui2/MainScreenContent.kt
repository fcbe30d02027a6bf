/*
 * Navigation destination content for the more-service screen. When the destination enters
 * composition it starts a disposable effect built from the shared timer state and colour-scheme
 * holder, then draws MoreServiceScreen inside a box padded 50 dp at the bottom.
 */
package app.privobex.ui2

import ae.d_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.moreservice.MoreServiceScreen
import app.theme.ColorScheme
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

internal class MainScreenContent(
    private val timerState: d_2,
    private val timeHolder: Ref.ObjectRef<ColorScheme>,
    private val navController: NavController,
    private val viewModel: GxybMainViewModel
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Keyed on Unit, the effect runs once each time this destination enters composition, and
        // its result is disposed when it leaves, not on recomposition.
        DisposableEffect(Unit, ZoneEffectSetup(timerState, timeHolder))

        Box(
            modifier = Modifier.padding(bottom = 50.dp)
        ) {
            MoreServiceScreen(navController = navController, viewModel = viewModel)

        }
    }
}
