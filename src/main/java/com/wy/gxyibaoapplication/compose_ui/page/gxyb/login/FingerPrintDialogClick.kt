/*
 * Handles a tap on a fingerprint account in the bottom sheet by closing the sheet and then either
 * opening the fingerprint dialog for that account or, if its fingerprint login is not open,
 * showing a toast.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.material.ModalBottomSheetState
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.compose_ui.widgets.showFingerDialog
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FingerPrintDialogClick(
    private val scope: CoroutineScope,
    private val fpData: LoginUserFingerprint,
    private val mainActivity: ComponentActivity,
    private val bottomSheetState: ModalBottomSheetState,
    private val loginVM: LoginViewModel,
) : () -> Unit {
    override fun invoke() {
        if (!CommonUtils.isFastClick()) {
            // hide suspends, so it runs in its own coroutine; the steps below do not wait for the
            // sheet to finish closing.
            scope.launch {
                hideBottomSheet(bottomSheetState)
            }
            // Below Android P, closing the sheet is the only effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (fpData.open) {
                    showFingerDialog(mainActivity, FingerDialogLoginAction(loginVM, fpData))
                } else {
                    CommonUtils.sendToast("该账号尚未设置指纹登录")
                }
            }
        }
    }
}
