/*
 * Confirms logout by hiding the exit dialog first, then calling CommonUtils to exit the account.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class ExitAccountAction(private val openExitDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openExitDialog.value = false
        CommonUtils.exitAccount()
    }
}
