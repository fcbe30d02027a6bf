/*
 * No-argument action that hides the login view model's dialog by setting its visibility to false.
 */
package app.login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

class HideDialogAction(val model: LoginViewModel) : () -> Unit {

    override fun invoke() {
        model.setDialogVisible(false)
    }
}
