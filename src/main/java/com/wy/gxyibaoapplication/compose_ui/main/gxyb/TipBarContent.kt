/*
 * Provides a tip-bar destination as a composable lambda object. It keeps the tip text in
 * remembered state and passes the current value to tipBar. TipBarBody gets a setter for that text,
 * so a change it makes recomposes both tipBar and the body with the new text.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.systemuicontroller.SystemUiController
import com.wy.gxyibaoapplication.compose_ui.theme.AppColors

import kotlin.jvm.internal.Ref

/**
 * 提示栏插槽 — 封装验证码 Tip Bar 的内容，内部自行管理提示文本状态
 */
internal class TipBarContent(
    private val navCtrl: NavHostController,
    private val activity: ComponentActivity,
    private val systemUiCtrl: SystemUiController,
    private val themeColors: Ref.ObjectRef<AppColors>,
    private val mainViewModel: GxybMainViewModel,
    private val dirty: Int
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // remember keeps the text across recompositions, but it resets to the initial value if
        // this destination leaves composition and returns.
        var tipText by remember { mutableStateOf("短信验证") }

        // Unlike the sibling slots, the theme is unwrapped here, so tipBar receives the AppColors
        // value current at this composition.
        tipBar(
            navCtrl,
            activity,
            tipText,
            systemUiCtrl,
            themeColors.element
        ) {
            // The setter writes the state read above, so text set by TipBarBody flows back into
            // tipBar on the next recomposition.
            TipBarBody(navCtrl, mainViewModel, tipText, { tipText = it }, dirty)
        }
    }
}
