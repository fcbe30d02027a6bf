/*
 * Navigation destination for the notice center. On first composition it sets the status,
 * navigation and system bars to the theme color, then renders noticeCenterPage with the navigation
 * controller so the page can navigate on its own.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.noticeCenterPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

internal class NoticeCenterRoute(
    private val navCtrl: NavHostController,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // Keyed on Unit, so the colors are applied once each time this destination enters
        // composition, not on every recomposition.
        DisposableEffect(Unit) {
            systemUiCtrl.setStatusBarColor(themeColors.themeUi)
            systemUiCtrl.setNavigationBarColor(themeColors.themeUi)
            systemUiCtrl.setSystemBarsColor(themeColors.themeUi)

            // An object literal is returned in place of onDispose; its dispose has an empty body,
            // so the bar colors set above remain after leaving.
            object : DisposableEffectResult {
                override fun dispose() {
                }
            }
        }
        noticeCenterPage(controller = navCtrl, )
    }

}
