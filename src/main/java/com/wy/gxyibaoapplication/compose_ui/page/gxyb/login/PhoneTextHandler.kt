package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

/** Phone input handler: caps the length at 11. */
internal class PhoneTextHandler(
    private val loginPhoneText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Only length is checked, so any characters within 11 are accepted.
        if (text.length <= 11) loginPhoneText.value = text
    }
}
