/*
 * Click action that navigates the captured NavHostController to the gxyb_big_home route through
 * RouteUtils.navTo.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

internal class NavToPriviVelAction(private val navCtrl: NavHostController) : () -> Unit {
    override fun invoke() {
        RouteUtils.navTo(navCtrl, "gxyb_big_home")
    }
}
