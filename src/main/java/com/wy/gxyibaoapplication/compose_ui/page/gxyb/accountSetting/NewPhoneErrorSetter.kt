/*
 * A (String) -> Unit callback that writes whatever text it receives into the wrapped error state,
 * replacing the previous message.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal class NewPhoneErrorSetter(private val errNewPhoneText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        errNewPhoneText.value = text
    }
}
