/*
 * Click handler that forwards its menu entry, which may be null, and the nav controller to
 * CommonMenuClick.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.bean.MenuBean
import com.wy.gxyibaoapplication.compose_ui.util.CommonMenuClick

class ZcfgCardMenuItemClick(val menuBean: MenuBean?, val navCtrl: NavHostController): Function0<Unit> {
    override fun invoke() {
        CommonMenuClick(menuBean, navCtrl)
    }
}
