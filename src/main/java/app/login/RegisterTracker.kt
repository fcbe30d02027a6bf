/*
 * Click handler that navigates to the gxyb_register_account route, ignoring clicks that
 * isDoubleClick flags.
 */
package app.login

import app.util.NavHelper
import app.util2.isDoubleClick

class RegisterTracker(val navController: e4.v_2) : () -> Unit {

    override fun invoke() {
        if (!isDoubleClick()) {
            NavHelper.navigate(navController, "gxyb_register_account")
        }
    }
}
