/*
 * Shows the usage-help destination. While it is in the composition, YouMengUtil tracks the "使用帮助"
 * page. The entry time is captured on start, and on disposal a "UseHelp_page" custom event is sent
 * with that time before the page end is reported. The content is tipBar titled "使用帮助" wrapping
 * UserHelp, which alone receives the shared GxybMainViewModel.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelp
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil
import kotlin.jvm.internal.Ref

//使用帮助
internal class GxybMainUseHelpEntry(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val scaffoldState: ScaffoldState,
    private val mainViewModel: GxybMainViewModel
) {
    @ExperimentalAnimationApi
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        val pageStartTime = remember { mutableStateOf(0L) }

        DisposableEffect(Unit) {
            // Set inside the effect rather than during composition, so the value marks when the
            // page entered the composition and is not rewritten by recompositions.
            pageStartTime.value = (System.currentTimeMillis())
            YouMengUtil.onPageStart("使用帮助")
            onDispose {
                // Reads the value stored at start; if the effect had not run first, this would be
                // 0.
                YouMengUtil.customEvent(
                    activity, "UseHelp_page", pageStartTime.value
                )
                YouMengUtil.onPageEnd("使用帮助")
            }
        }

        // themeColors.element is read on every composition, so a different AppColors placed in the
        // shared Ref is used on the next recomposition.
        tipBar(navCtrl, activity, "使用帮助", systemUiCtrl, themeColors.element, content = {
            UserHelp(navCtrl, scaffoldState,mainViewModel)
        })
    }
}
