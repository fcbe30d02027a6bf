/*
 * Navigation destination that shows PriviVelPage inside tipBar, titled "广西医保". On entering
 * composition it writes the current time into remembered state and reports a page start.
 * PriviVelDisposeResult, returned from the effect, then reads that same state on dispose to send
 * the "Big_page" event and report the end of the same page name.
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
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelPage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class PriviVelRoute(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
    private val mainViewModel: GxybMainViewModel,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        // The state object itself is passed to the dispose result, so it reads the time written in
        // the effect rather than the initial 0.
        val startTime = remember { mutableStateOf(0L) }
        DisposableEffect(Unit) {
            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("首页-大字版")
            // Returning this object makes its dispose the effect's cleanup, run when the
            // destination leaves composition.
            PriviVelDisposeResult(
                activity = activity,
                startTime = startTime,
            )
        }

        tipBar(navCtrl, activity, "广西医保", systemUiCtrl, themeColors) {
            PriviVelPage(
                navCtrl = navCtrl, mainVM = mainViewModel,
                mainActivity = activity
            )
        }
    }
}
