/*
 * Draws the QR share screen and tracks its time on screen. On entry into composition, a one-time
 * effect sets all system bar colors to themeColors.themeUi, stores the current time and reports a
 * page start. On leaving, it reports a custom event with that start time and then a page end. The
 * page itself gets the nav controller, the main view model and the activity.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QRSharePage
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

/**
 * 分享二维码页面
 */
@OptIn(ExperimentalAnimationApi::class)
internal class GxybMainQrShare(
    private val navCtrl: NavHostController,
    private val mainViewModel: GxybMainViewModel,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Remembered state so the dispose callback reads the time written when the effect started.
        // The value is 0 before that.
        val startTime = remember { mutableStateOf(0L) }
        DisposableEffect(Unit) {
            systemUiCtrl.apply {
                setStatusBarColor(color = themeColors.themeUi)
                setNavigationBarColor(color = themeColors.themeUi)
                setSystemBarsColor(color = themeColors.themeUi)
            }

            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("分享二维码")
            // The startTime passed here is the entry timestamp in milliseconds, not an elapsed
            // duration.
            onDispose {
                YouMengUtil.customEvent(activity, "ShareCode_page", startTime.value)
                YouMengUtil.onPageEnd("分享二维码")
            }
        }
        // No padding is applied here, so the page fills the whole area it is given.
        QRSharePage(navCtrl, mainViewModel, activity)
    }
}
