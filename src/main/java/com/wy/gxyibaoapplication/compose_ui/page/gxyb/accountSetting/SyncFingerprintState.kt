/*
 * Suspends while collecting the settings view model's fingerprint flow, keeping the switch state
 * in step with it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal suspend fun syncFingerprintState(
    settingVM: AccountSettingViewModel,
    checkState: MutableState<Boolean>
) {
    settingVM.fingerPrint.collect(FingerprintStateSync(checkState))
}
