package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils

/** Password input handler: same filter as the account, without a length cap. */
internal class PasswordTextHandler(
    private val loginPswText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Text failing the check is dropped entirely and the previous value stays.
        if (CheckUtils.checkOnlyText(text)) loginPswText.value = text
    }
}
