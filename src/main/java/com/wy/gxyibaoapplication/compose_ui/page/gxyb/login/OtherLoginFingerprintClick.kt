/*
 * On a fingerprint-login tap, skips fast repeat taps and devices without fingerprint support, then
 * asks loginVM to query fingerprint data with two callbacks: one that shows the fingerprint dialog
 * for an account, and one that runs showFPDialog.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class OtherLoginFingerprintClick(
    private val mainActivity: ComponentActivity,
    private val loginVM: LoginViewModel,
    private val showFPDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick() && CommonUtils.supportFingerprint2(mainActivity)) {
            loginVM.queryFingerPrint(ShowFingerDialogAction(mainActivity, loginVM),
                RunFpDialogAction(showFPDialog)
            )
        }
    }
}
