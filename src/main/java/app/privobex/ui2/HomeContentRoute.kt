/*
 * Derives a page title from the main view model's configuration category and shows the home bar
 * content inside a dialog-style hosted page. The constructor holds the collaborators, and invoking
 * the instance from a navigation destination composes the page with them.
 */
package app.privobex.ui2

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.theme.ColorScheme
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

@OptIn(ExperimentalAnimationApi::class)
class HomeContentRoute(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val sessionHolder: SessionHolder,
    private val state: StateHolder<ColorScheme>,
    private val mainViewModel: GxybMainViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The title is worked out once and kept by remember with no keys, so a later change to
        // config does not update it. A null config gives a null title, which HostedDialogPage
        // shows as an empty string. A category outside the three codes gives an empty string.
        val titleState = remember {
            mutableStateOf(
                mainViewModel.config?.let { config ->
                    when (config.category) {
                        "tzgg" -> "通知公告"
                        "zcjd" -> "政策解读"
                        "zcfg" -> "政策法规"
                        else -> ""
                    }
                }
            )
        }

        HostedDialogPage(
            navCtrl = navCtrl,
            activity = activity,
            title = titleState.value,
            sessionHolder = sessionHolder,
            colors = state.value,
            rightIcon = null,
            content = { GxybHomeBarContent(navCtrl, mainViewModel)() }
        )
    }
}
