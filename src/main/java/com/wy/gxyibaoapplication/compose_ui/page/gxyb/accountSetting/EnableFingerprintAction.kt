/*
 * Turns on fingerprint login when invoked: copies the given checked value into the switch state,
 * stores the setting as true whatever that value is, and shows a toast.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.utli.CommonUtils

internal class EnableFingerprintAction(
    private val checked: Boolean,
    private val settingVM: AccountSettingViewModel,
    private val checkState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checkState.value = checked
        settingVM.updateFingerPrint(true)
        CommonUtils.sendToast("开启指纹登录")
    }
}
