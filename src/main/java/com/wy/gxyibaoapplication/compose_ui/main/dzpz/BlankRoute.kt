/*
 * Serves as a navigation destination's content: each time the nav host composes this entry, it
 * draws tipBar with a fixed title, the system UI controller and the current theme colours, then
 * fills the bar with BlankBarContent.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.tipBar
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import kotlin.jvm.internal.Ref

class BlankRoute(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val mainViewModel: DzpzMainViewModel
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry
    ) {
        // The colours are read from themeColors.element during composition, and replacing the
        // Ref's element does not by itself recompose, so new colours appear only on a later
        // recomposition.
        tipBar(navCtrl = navCtrl,
            activity = activity,
            title = "广西医保",
            systemUiController = systemUiCtrl,
            themeColors = themeColors.element,
        ){
            BlankBarContent(navCtrl,activity,mainViewModel)()
        }
    }

}
