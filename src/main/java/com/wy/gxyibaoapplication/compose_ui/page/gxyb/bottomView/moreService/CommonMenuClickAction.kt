/*
 * Wraps a menu item and its navigation controller in a no-argument click callback, which passes
 * both to CommonMenuClick on each invocation.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

class CommonMenuClickAction(
    private val menuBean: MenuBean,
    private val navCtrl: NavHostController
) : () -> Unit {
    override fun invoke() {
        CommonMenuClick(menuBean, navCtrl)
    }
}
