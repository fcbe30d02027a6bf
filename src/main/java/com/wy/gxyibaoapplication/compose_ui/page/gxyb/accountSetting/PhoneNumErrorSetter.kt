/*
 * A (String) -> Unit callback that writes the given error text into the wrapped state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal class PhoneNumErrorSetter(private val errNewPhoneText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        errNewPhoneText.value = text
    }
}
