package app.accountsetting

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

suspend fun AccountSettingViewModel.updateFingerPrint(it: Boolean) {
	// Does nothing while fingerPrint holds null. Otherwise the held object is changed in
	// place and then saved.
	fingerPrint.value?.let { fingerprintState->
		fingerprintState.open = it
		repository.updateUser(fingerprintState)
	}
}
