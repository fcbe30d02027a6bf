/*
 * Hosts the unlock login page and gives it a callback that writes page titles into the shared
 * title state owned by the caller. No system bar colors or page tracking are set here.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnLockLoginPage

/**
 * 解锁登录页面
 */
@OptIn(ExperimentalAnimationApi::class)
internal class GxybMainUnlockLogin(
    private val navCtrl: NavHostController,
    private val mainViewModel: GxybMainViewModel,
    private val title: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The callback is rebuilt only when the title state object changes. Recompositions pass
        // the same lambda instance, and each call overwrites title.value.
        val onTitle: (String) -> Unit = remember(title) {
            { title.value = it }
        }
        UnLockLoginPage(navCtrl, mainViewModel, onTitle)
    }
}
