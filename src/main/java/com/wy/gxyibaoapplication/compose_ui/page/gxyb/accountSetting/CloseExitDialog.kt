/*
 * Closes the exit dialog by setting its shared open flag to false when invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

private class CloseExitDialog(private val openExitDialog: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		openExitDialog.value = false
	}
}
