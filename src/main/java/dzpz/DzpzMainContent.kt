/*
 * Composes a screen that loads a WebView from the view model's dzpzStatus URL; if the status or
 * URL is null, the text "null" is passed instead. Page analytics follow this composable's
 * lifetime: tracking starts when it enters composition and reports when it leaves.
 */
package dzpz

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.wy.gxyibaoapplication.compose_ui.main.dzpz.DzpzMainViewModel
import webview.LoadDzpzWebView

// ---- WebView content composables ----

@Composable
fun DzpzMainContent(
    scope: AnimatedVisibilityScope,
    entry: NavBackStackEntry,
    activity: ComponentActivity,
    navController: NavController,
    viewModel: DzpzMainViewModel,
) {
    // Time the page was shown, reported when it is left
    val visibleState = remember { mutableStateOf(0L) }
    // Keyed on Unit, so the start step runs once on entering composition, and the returned
    // tracker's dispose runs once on leaving.
    DisposableEffect(Unit) {
        // Shares visibleState with the effect, so the start time it stamps is the one read back on
        // dispose.
        DzpzPageDisposableEffect(activity, visibleState, viewModel).invoke(this)
    }

    // Load DZPZ WebView
    LoadDzpzWebView(viewModel.dzpzStatus?.webUrl.toString(), navController, activity)
}
