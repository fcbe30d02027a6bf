/*
 * Click handler that opens the account-setting route only when CommonUtils.isFastClick() returns
 * false and the login check passes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine

import androidx.navigation.NavHostController

import com.wy.gxyibaoapplication.compose_ui.util.RouteUtils
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class AccountSettingClick(
    private val navCtrl: NavHostController,
) : () -> Unit {
    override fun invoke() {
        // The fast-click check runs first, so a rejected tap never reaches the login check.
        if (!CommonUtils.isFastClick()) {
            if (CommonUtils.checkLoginState()) {
                RouteUtils.navTo(navCtrl, "gxyb_account_setting")
            }
        }
    }
}
