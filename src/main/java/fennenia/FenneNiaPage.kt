/*
 * Hosts the screen flow as one scaffold around an animated navigation host whose destinations all
 * fade in and fade out, both forward and on pop. The start route is fixed once from startPage. The
 * graph itself comes from FenneNiaNavGraph, which receives the activity, the shared view model,
 * the system bar colorizer and the current theme colors.
 */
package fennenia

import androidx.activity.ComponentActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.systembar.rememberSystemBarColorizer
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel
import kotlin.jvm.internal.Ref
import theme.LocalThemeColors
import theme.ThemeColors

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FenneNiaPage(
    activity: ComponentActivity,
    scaffoldState: ScaffoldState,
    mainViewModel: FenneNiaViewModel,
    navCtrl: NavHostController,
    startPage: String?
) {

    val systemBarColorizer = rememberSystemBarColorizer()
    val themeColors = LocalThemeColors.current
    // Falls back to the home route when no start page is given
    val startRoute by rememberSaveable {
        mutableStateOf(
            if (startPage.isNullOrBlank()) {
                "zfb_register_home"
            } else {
                // A non-null but blank value such as " " also falls back to the home route,
                // because isNullOrBlank is what gets checked.
                startPage
            }
        )
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(it) }
    ) { padd ->
        AnimatedNavHost(
            navController = navCtrl,
            modifier = Modifier.background(MaterialTheme.colors.background),
            startDestination = startRoute,
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() },
        ) {
            // The theme colors read from LocalThemeColors are wrapped in a Ref holder, and the
            // built graph is applied by invoking it with this NavGraphBuilder as receiver.
            FenneNiaNavGraph(
                navCtrl, activity, mainViewModel, systemBarColorizer, Ref.ObjectRef<ThemeColors>().apply { element = themeColors }
            ).invoke(this)
        }
    }
}
