package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel

import com.wy.gxyibaoapplication.utli.CommonUtils

// Ignores rapid repeated taps and only continues for a logged-in user.
internal class TopUserInfoClick : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // The login check runs only for taps that pass isFastClick, and checkDrTonkenNotNull
            // runs only after both checks pass.
            if (CommonUtils.checkLoginState()) {
                CommonUtils.checkDrTonkenNotNull()
            }
        }
    }
}
