/*
 * Navigates to the gxyb_fuwu route only when CommonUtils.isFastClick returns false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

/**
 * Implements Function0 so an instance can serve as onClick.
 */
class NotFastClickableNavClick(val navCtrl: NavHostController): Function0<Unit> {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            RouteUtils.navTo(navCtrl, "gxyb_fuwu")
        }
    }
}
