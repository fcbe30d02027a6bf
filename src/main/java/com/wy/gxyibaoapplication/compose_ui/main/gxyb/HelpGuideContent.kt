/*
 * Renders the guide destination. On entering composition, it sets the status bar to a fixed blue
 * and the navigation bar to the theme color, stores the start time and reports a page start to
 * YouMengUtil. On leaving, it reports a custom event with that stored time, then a page end.
 * HelpManagerPage is shown inside helpManagerTitleBar, which receives the navigation controller,
 * the activity and the title label.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class HelpGuideContent(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry
    ) {
        val startTime = remember { mutableStateOf(0L) }
        DisposableEffect(key1 = Unit) {
            // The bar colors are set only on entry, and the dispose block below does not restore
            // them.
            systemUiCtrl.setStatusBarColor(Color(0xFF2F79F8))
            systemUiCtrl.setNavigationBarColor(themeColors.themeUi)
            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("办事指南")

            onDispose {
                YouMengUtil.customEvent(activity, "Guide_page", startTime.value)
                YouMengUtil.onPageEnd("办事指南")
            }
        }
        helpManagerTitleBar(
            navCtrl,
            activity,
            "办事指南"
        ) {

            HelpManagerPage(navCtrl, activity)
        }
    }
}
