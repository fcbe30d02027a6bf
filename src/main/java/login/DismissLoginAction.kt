/*
 * A no-argument callback that hides the login lock dialog by setting it to false.
 */
package login

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel

class DismissLoginAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() { viewModel.setLoginLockDialog(false) }
}
