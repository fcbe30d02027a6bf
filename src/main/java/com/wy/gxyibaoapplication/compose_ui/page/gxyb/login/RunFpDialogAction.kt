package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

/**
 * Wraps showFPDialog as a separate callback object for queryFingerPrint in
 * OtherLoginFingerprintClick.
 */
internal class RunFpDialogAction(
    private val showFPDialog: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        showFPDialog()
    }
}
