/*
 * Click handler that navigates to the login route only when CommonUtils.isFastClick() returns
 * false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class LoginClick(
    private val navCtrl: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // No login-state check is made here, unlike the account-setting handler.
        if (!CommonUtils.isFastClick()) {
            RouteUtils.navTo(navCtrl, "gxyb_login")
        }
    }
}
