/*
 * Wraps ShouQuanPage in a composable function object taking no arguments, so the navigation
 * controller, activity and DzpzMainViewModel given at construction are forwarded to the page on
 * every invocation.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.shouquan.ShouQuanPage

/**
 * 授权页面
 */
class ShouQuanBarContent(val navCtrl:NavHostController,
                         val activity: ComponentActivity,
                         val mainViewModel: DzpzMainViewModel) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        ShouQuanPage(navCtrl,activity,mainViewModel)
    }

}
