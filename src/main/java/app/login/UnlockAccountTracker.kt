package app.login

import app.util.NavHelper

/**
 * Navigates to the gxyb_login_unlock_account route on every call, with no double-click check.
 */
class UnlockAccountTracker(val navController: e4.v_2) : () -> Unit {

    override fun invoke() {
        NavHelper.navigate(navController, "gxyb_login_unlock_account")
    }
}
