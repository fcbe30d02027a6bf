/*
 * Renders the About destination of a navigation graph. On entering composition, invoke stores the
 * current time and reports a page start to YouMengUtil. On leaving, it reports a custom event
 * carrying that time, then a page end. The page body is AboutPage, wrapped in tipBar, which
 * receives the title label, the system UI controller and the theme colors.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.about.AboutPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class AboutContent(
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
        // The key is Unit, so the setup runs once each time the page enters composition, not on
        // every recomposition, and the dispose block runs once when it leaves.
        DisposableEffect(key1 = Unit) {
            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("关于")

            onDispose {
                // startTime is read at dispose, so the event receives the timestamp written when
                // the effect started rather than the initial zero.
                YouMengUtil.customEvent(activity, "Aout_page", startTime.value)
                YouMengUtil.onPageEnd("关于")
            }
        }
        tipBar(
            navCtrl,
            activity,
            "关于",
            systemUiCtrl,
            themeColors
        ) {
            AboutPage(navCtrl, activity)
        }
    }
}
