/*
 * Callback that navigates to the gxyb_login_unlock_account route. Unlike FindPswClick and
 * RegisterAccountClick, it has no fast-click check.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.navigation.NavHostController
import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils

internal class NavToUnlockAccount(private val navCtrl : NavHostController) : () -> Unit{
    override fun invoke() {
        RouteUtils.navTo(navCtrl,"gxyb_login_unlock_account")
    }
}
