package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class ErrNewPswTextSetter(
    private val errNewPswText: MutableState<String>
) : (String) -> Unit {
    /**
     * Stores text as given with no trimming or checks. An empty string is written too.
     */
    override fun invoke(text: String) {
        errNewPswText.value = text
    }
}
