/*
 * Adapts a String MutableState into a (String) -> Unit callback that overwrites the phone error
 * text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class ErrPhoneSetter(private val errPhoneTextDelegate: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) {
        errPhoneTextDelegate.value = text
    }
}
