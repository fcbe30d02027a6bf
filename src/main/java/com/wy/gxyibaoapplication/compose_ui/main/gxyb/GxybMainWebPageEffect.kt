package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.bean.VelneNixData
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors
import com.wy.gxyibaoapplication.utli.YouMengUtil
import kotlin.jvm.internal.Ref

/**
 * H5 页面的 DisposableEffect 主体：系统栏取主题色，进入时开始页面统计，离开时上报菜单事件（有 eventId 时）并结束统计
 */
internal class GxybMainWebPageEffect(
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val newsData: VelneNixData?,
    private val startTime: MutableState<Long>,
    private val activity: ComponentActivity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        systemUiCtrl.setStatusBarColor(themeColors.element.themeUi)
        systemUiCtrl.setNavigationBarColor(themeColors.element.themeUi)
        systemUiCtrl.setSystemBarsColor(themeColors.element.themeUi)
        startTime.value = System.currentTimeMillis()
        // A null title is reported as the string "null".
        YouMengUtil.onPageStart(newsData?.title.toString())
        return scope.onDispose {
            // Reports an event only when a non-blank eventId exists.
            if (!newsData?.menuBean?.eventId.isNullOrBlank()) {
                YouMengUtil.customEvent(activity, newsData?.menuBean?.eventId.toString(), startTime.value)
            }
            YouMengUtil.onPageEnd(newsData?.title.toString())
        }
    }
}
