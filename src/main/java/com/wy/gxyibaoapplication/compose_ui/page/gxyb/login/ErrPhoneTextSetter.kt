package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

/* ---------------------------------------------------------
 * 错误文本设置
 * --------------------------------------------------------- */
internal class ErrPhoneTextSetter(
    private val errPhoneText: MutableState<String>
) : (String) -> Unit {
    /**
     * Writes text unchanged into the state, so readers recompose with the new text.
     */
    override fun invoke(text: String) {
        errPhoneText.value = text
    }
}
