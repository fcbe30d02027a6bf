package app.accountsetting

import com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel

suspend fun AccountSettingViewModel.updateFingerPrint(it: Boolean) {
	// Does nothing while fingerprintState holds null. Otherwise the held object is changed in
	// place and then saved.
	fingerprintState.value?.let { fingerprintState->
		fingerprintState.isOpen = it
		repository.updateUser(fingerprintState)
	}
}
