/*
 * Click handler that navigates to the gxyb_fuwu route when CommonUtils.isFastClick() returns
 * false. No login check is made.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class ServiceNavClick(
    private val navCtrl: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            RouteUtils.navTo(navCtrl, "gxyb_fuwu")
        }
    }
}
