/*
 * Draws the PelbeVikPage screen and brackets its time on screen with page tracking. When the
 * screen enters composition, a one-time effect sets the status, navigation and system bar colors
 * to themeColors.themeUi, stores the current time and reports a page start. When it leaves, the
 * effect reports a custom event carrying that start time, then a page end. The page sits in a box
 * that reserves 50dp of empty space at the bottom.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

/**
 * 专区页面
 */
@OptIn(ExperimentalAnimationApi::class)
internal class GxybMainPelbeVik(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
    private val activity: ComponentActivity,
    private val navCtrl: NavHostController,
    private val mainViewModel: GxybMainViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Remembered so the start time survives recomposition. It stays 0 until the effect below
        // writes it.
        val startTime = remember { mutableStateOf(0L) }
        // The Unit key runs this block once per entry into composition and never restarts it on
        // recomposition. This keeps the single page start paired with the single dispose below.
        DisposableEffect(Unit) {
            systemUiCtrl.apply {
                setStatusBarColor(color = themeColors.themeUi)
                setNavigationBarColor(color = themeColors.themeUi)
                setSystemBarsColor(color = themeColors.themeUi)
            }

            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("专区")
            // Runs when the screen leaves composition. The custom event is reported before the
            // page end, and both use the same page name as the start call.
            onDispose {
                YouMengUtil.customEvent(activity, "Zone_page", startTime.value)
                YouMengUtil.onPageEnd("专区")
            }
        }
        // The 50dp bottom padding keeps the page content out of the bottom strip of the screen.
        Box(modifier = Modifier.padding(bottom = 50.dp)) {
            PelbeVikPage(navCtrl, activity, mainViewModel)
        }
    }
}
