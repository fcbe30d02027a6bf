/*
 * Renders the login route by wrapping LoginPage in tipBar, which receives the navigation
 * controller, activity, system UI controller and the colors currently held in the shared Ref.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

class GxybMainTipBarContent(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val scaffoldState: ScaffoldState,
    private val mainViewModel: GxybMainViewModel,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The Ref is a plain holder, not Compose state, so its element is read only when this
        // recomposes; changing the element alone triggers no update.
        tipBar(navCtrl, activity, systemUiController = systemUiCtrl, themeColors = themeColors.element) {
            LoginPage(navCtrl, scaffoldState, activity, mainVM = mainViewModel)
        }
    }
}
