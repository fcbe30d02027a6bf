package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

/**
 * Binds loginVM and one fingerprint record into a no-argument callback that starts fingerLogin for
 * that record when the fingerprint dialog invokes it.
 */
internal class FingerDialogLoginAction(
    private val loginVM: LoginViewModel,
    private val fpData: LoginUserFingerprint,
) : () -> Unit {
    override fun invoke() {
        loginVM.fingerLogin(fpData)
    }
}
