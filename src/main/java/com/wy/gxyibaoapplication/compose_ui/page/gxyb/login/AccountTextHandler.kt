package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.util.CheckUtils

/**
 * Account input handler: accepts text passing [CheckUtils.checkOnlyText]
 * and caps the length at 18.
 */
internal class AccountTextHandler(
    private val loginAccountText: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Rejected input keeps the old text; a 19-character paste is dropped whole, not truncated.
        if (CheckUtils.checkOnlyText(text) && text.length <= 18) loginAccountText.value = text
    }
}
