/*
 * Adapts a String MutableState into a (String) -> Unit callback that overwrites the password error
 * text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class ErrPswSetter(private val errPswTextDelegate: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) {
        errPswTextDelegate.value = text
    }
}
