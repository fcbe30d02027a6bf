/*
 * Route body that shows QRSharePage with the navigation controller, view model and activity. A
 * disposable effect tied to the route's lifetime receives the transport, the theme holder, a
 * remembered start time and the activity.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.qrshare.QRSharePage
import app.theme.ThemeColors
import app.transport.Transport
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import kotlin.jvm.internal.Ref

class MainScreenRoute(
    private val activity: ComponentActivity,
    private val navHost: NavHostController,
    private val appRouteDep: Transport,
    private val viewModel: GxybMainViewModel,
    private val stateHolder: Ref.ObjectRef<ThemeColors>,
) : @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Remembered so recomposition keeps the same state object; it starts at 0 and is passed to
        // the effect.
        val shareCodePageStartTime = remember { mutableStateOf(0L) }
        // The Unit key stops the effect from restarting on recomposition; its result is disposed
        // when the route leaves composition.
        DisposableEffect(Unit, ShareCodePageDisposableEffect(appRouteDep, stateHolder, shareCodePageStartTime, activity))
        QRSharePage(
            navHost = navHost,
            viewModel = viewModel,
            activity = activity,
        )
    }

}
