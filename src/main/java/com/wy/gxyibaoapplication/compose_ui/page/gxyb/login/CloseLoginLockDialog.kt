/*
 * Callback that passes false to the view model's setLoginLockDialog when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

internal class CloseLoginLockDialog(private val loginVM : LoginViewModel) : () -> Unit{
    override fun invoke() {
        loginVM.setLoginLockDialog(false)
    }
}
