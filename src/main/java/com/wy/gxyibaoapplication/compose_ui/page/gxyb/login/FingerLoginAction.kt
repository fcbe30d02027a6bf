package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import com.wy.gxyibaoapplication.bean.LoginUserFingerprint

/**
 * Packs loginVM and fpData into a no-argument callback that starts fingerprint login, created by
 * ShowFingerDialogAction for showFingerDialog.
 */
internal class FingerLoginAction(
    private val loginVM: LoginViewModel,
    private val fpData: LoginUserFingerprint,
) : () -> Unit {
    override fun invoke() {
        loginVM.fingerLogin(fpData)
    }
}
