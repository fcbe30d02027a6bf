/*
 * Clears the shared new-phone input by setting its state to an empty string whenever this callback
 * is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal class ClearNewPhoneAction(private val newPhoneText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        newPhoneText.value = ""
    }
}
