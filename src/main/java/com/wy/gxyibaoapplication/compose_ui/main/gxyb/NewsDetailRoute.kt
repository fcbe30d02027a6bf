/*
 * Compose navigation destination that shows a web view for a URL passed as a JSON navigation
 * argument. On entering composition it sets the status, navigation and system bars to the theme
 * color, stores the current time and reports a page start to YouMengUtil; on leaving it reports
 * the matching page end. Gson turns the argument into VelneNixData, and LoadSZYXWebView receives
 * its url.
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
import com.google.gson.Gson
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import app.webview.LoadSZYXWebView
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class NewsDetailRoute(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val mainViewModel: GxybMainViewModel,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        val startTime = remember { mutableStateOf(0L) }
        // Keyed on Unit, so the bar colors and the page-start report run once when the destination
        // enters composition, and onDispose reports the page end when it leaves.
        DisposableEffect(Unit) {
            systemUiCtrl.setStatusBarColor(themeColors.themeUi)
            systemUiCtrl.setNavigationBarColor(themeColors.themeUi)
            systemUiCtrl.setSystemBarsColor(themeColors.themeUi)
            startTime.value = System.currentTimeMillis()
            YouMengUtil.onPageStart("数字影像-H5")
            onDispose {
                YouMengUtil.onPageEnd("数字影像-H5")
            }
        }
        // A missing argument, or JSON that Gson cannot parse, gives null here, so the web view
        // then gets an empty string as its URL.
        val data = entry.arguments?.getString("VelneNixData")?.let { json ->
            try {
                Gson().fromJson(json, VelneNixData::class.java)
            } catch (e: Exception) {
                null
            }
        }
        LoadSZYXWebView(data?.url ?: "", navCtrl, activity,mainViewModel)
    }
}
