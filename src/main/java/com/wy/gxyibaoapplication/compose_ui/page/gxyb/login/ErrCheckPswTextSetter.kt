package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class ErrCheckPswTextSetter(
    private val errCheckPswText: MutableState<String>
) : (String) -> Unit {
    /**
     * Overwrites the error text with text verbatim. Readers recompose on every assignment.
     */
    override fun invoke(text: String) {
        errCheckPswText.value = text
    }
}
