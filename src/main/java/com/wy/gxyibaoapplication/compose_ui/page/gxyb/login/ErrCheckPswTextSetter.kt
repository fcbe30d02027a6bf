package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class ErrCheckPswTextSetter(
    private val errCheckPswText: MutableState<String>
) : (String) -> Unit {
    /**
     * Overwrites the error text with v verbatim. Readers recompose on every assignment.
     */
    override fun invoke(v: String) {
        errCheckPswText.value = v
    }
}
