/*
 * Supplies the self-pay destination as a composable lambda object whose constructor captures the
 * nav controller, activity, main view model, system UI controller and shared theme color
 * reference. On invocation it applies the current theme color to the system bars once, then
 * renders selfPayPage.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.selfPayPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

/**
 * 自费管理插槽 — 系统栏颜色 + selfPayPage
 */
internal class SelfPayContent(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val mainViewModel: GxybMainViewModel,
    private val dirty: Int,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The Unit key runs this only on first composition of the destination; with an empty
        // onDispose the bar colors stay as set after leaving.
        DisposableEffect(Unit) {
            systemUiCtrl.setStatusBarColor(themeColors.element.themeUi)
            systemUiCtrl.setNavigationBarColor(themeColors.element.themeUi)
            systemUiCtrl.setSystemBarsColor(themeColors.element.themeUi)
            onDispose {

            }
        }

        // Drawn without a wrapper, so unlike the more-service slot this page gets no bottom
        // padding.
        selfPayPage(navCtrl,activity,mainViewModel)
    }
}
