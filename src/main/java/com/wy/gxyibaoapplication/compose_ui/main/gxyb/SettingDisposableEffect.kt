/*
 * Holds a settings-page effect body as a function object, so it can be passed as the block of a
 * DisposableEffect. Invoking it sets the status, navigation and system bars to the theme color,
 * writes the current time into the caller-owned startTime state and reports a page start. The
 * returned result reports a custom event with that time, then a page end, when it is disposed.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil

internal class SettingDisposableEffect(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: AppColors,
    private val startTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        systemUiCtrl.setStatusBarColor(themeColors.themeUi)
        systemUiCtrl.setNavigationBarColor(themeColors.themeUi)
        systemUiCtrl.setSystemBarsColor(themeColors.themeUi)
        startTime.value = System.currentTimeMillis()
        YouMengUtil.onPageStart("设置")

        return object : DisposableEffectResult {
            override fun dispose() {
                YouMengUtil.customEvent(activity, "Setting_page", startTime.value)
                YouMengUtil.onPageEnd("设置")
            }
        }
    }
}
