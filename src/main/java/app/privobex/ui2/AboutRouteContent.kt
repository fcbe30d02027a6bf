/*
 * Builds the about route's body. It remembers a start-time state and registers a disposable effect
 * that gets the activity and that state. It then wraps AboutPageContent in TitlePageScaffold
 * titled 关于, reading stateHolder.element for the theme colors on each composition.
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
import app.theme.ThemeColors
import app.transport.Transport
import kotlin.jvm.internal.Ref

class AboutRouteContent(
    private val navHost: NavHostController,
    private val activity: ComponentActivity,
    private val appRouteDep: Transport,
    private val stateHolder: Ref.ObjectRef<ThemeColors>,
) : @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
    ) {
        // Remembered so the same state survives recomposition; it starts at 0 and is handed to the
        // effect below.
        val aboutPageStartTime = remember { mutableStateOf(0L) }
        // Keyed on Unit, so the effect starts once when the route enters composition and is
        // disposed when it leaves.
        DisposableEffect(Unit, AboutPageDisposableEffect(activity, aboutPageStartTime))
        TitlePageScaffold(
            navHost,
            activity,
            "关于",
            appRouteDep,
            stateHolder.element,
            content = AboutPageContent(activity, navHost)
        )
    }
}
