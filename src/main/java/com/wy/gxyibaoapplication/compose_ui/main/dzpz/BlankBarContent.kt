/*
 * Packages BlankPage as a no-argument composable function object: the navigation controller,
 * activity and DzpzMainViewModel are captured at construction and passed through unchanged each
 * time it is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.blank.BlankPage

/**
 *空白页
 */
class BlankBarContent(val navCtrl: NavHostController,
                      val activity: ComponentActivity,
                      val mainViewModel: DzpzMainViewModel) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        BlankPage(navCtrl,activity,mainViewModel)
    }

}
