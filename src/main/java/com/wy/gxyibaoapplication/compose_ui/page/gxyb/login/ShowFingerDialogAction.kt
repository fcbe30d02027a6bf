/*
 * Receives one account's fingerprint record and, on Android P or newer, opens the fingerprint
 * dialog with a FingerLoginAction for that record as its callback.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.Build
import androidx.activity.ComponentActivity
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.widgets.showFingerDialog

internal class ShowFingerDialogAction(
    private val mainActivity: ComponentActivity,
    private val loginVM: LoginViewModel,
) : (LoginUserFingerprint) -> Unit {
    override fun invoke(fpData: LoginUserFingerprint) {
        // On older versions the call does nothing, the same version check used in
        // FingerPrintDialogClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showFingerDialog(mainActivity, FingerLoginAction(loginVM, fpData))
        }
    }
}
