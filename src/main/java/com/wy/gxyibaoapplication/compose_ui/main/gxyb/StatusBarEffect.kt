/*
 * Acts as the body of a DisposableEffect, giving the status bar a fixed color literal rather than
 * the theme color and the navigation bar the current theme color; it needs the effect's scope to
 * build its result through onDispose.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

/**
 * 状态栏设为固定蓝色，导航栏设为主题色的 DisposableEffect 主体
 */
internal class StatusBarEffect(
    private val systemUiCtrl: SystemUiController,
    private val themeColors : Ref.ObjectRef<AppColors>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        systemUiCtrl.setStatusBarColor(Color(0xFF2F79F8))
        // Uses themeColors.element as read at the moment the effect runs.
        systemUiCtrl.setNavigationBarColor(themeColors.element.themeUi)

        // The empty dispose callback leaves both colors in place after the effect leaves
        // composition.
        return scope.onDispose {}
    }
}
