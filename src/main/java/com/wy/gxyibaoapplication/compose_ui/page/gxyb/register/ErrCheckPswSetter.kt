/*
 * Adapts a String MutableState into a (String) -> Unit callback whose argument replaces the
 * repeated-password error text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * 用于重复输入的密码
 * `RegisterPage`的处理
 */
class ErrCheckPswSetter(private val errCheckPswTextDelegate: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) {
        errCheckPswTextDelegate.value = text
    }
}
