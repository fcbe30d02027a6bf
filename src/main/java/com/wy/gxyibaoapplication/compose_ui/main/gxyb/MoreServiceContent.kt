/*
 * Supplies the more-service navigation destination as a composable lambda object built from the
 * system UI controller, a shared theme color reference, the nav controller and the main view
 * model. When invoked, it paints every system bar with the theme's themeUi color, then shows
 * MoreServicePage2 inside a box padded at the bottom.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServicePage2
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

/**
 * 更多服务插槽 — 系统栏颜色恢复 + MoreServicePage2
 */
internal class MoreServiceContent(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val navCtrl: NavHostController,
    private val mainViewModel: GxybMainViewModel,
    private val dirty: Int
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Keyed on Unit, so the colors are applied once when this content enters composition and
        // not on later recompositions; the empty dispose block restores nothing when it leaves.
        DisposableEffect(Unit) {
            // themeColors is a Ref.ObjectRef, so the color used is whatever element holds when the
            // effect runs, not what it held at construction.
            systemUiCtrl.setStatusBarColor(themeColors.element.themeUi)
            systemUiCtrl.setNavigationBarColor(themeColors.element.themeUi)
            // setSystemBarsColor sets both bars again with the same color, so the end state
            // matches the two calls above.
            systemUiCtrl.setSystemBarsColor(themeColors.element.themeUi)
            onDispose {
            }
        }

        // Reserves 50 dp below the page so its content ends above that strip.
        Box(modifier = Modifier.padding(bottom = 50.dp)) {
            MoreServicePage2(navCtrl,mainViewModel)
        }
    }
}
