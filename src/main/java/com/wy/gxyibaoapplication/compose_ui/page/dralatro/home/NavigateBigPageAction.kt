/*
 * Zero-argument callback that launches a coroutine in the given scope and navigates to the
 * big_page route from inside it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 跳转到 big_page 页面的动作
 */
private class NavigateBigPageAction(
    private val scope: CoroutineScope,
    private val navCtrl: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Navigation happens when the scope runs the coroutine, not within invoke itself. If the
        // scope is already cancelled, nothing happens.
        scope.launch {
            navCtrl.navigate("big_page")
        }
    }
}
