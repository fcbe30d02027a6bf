/*
 * Adapts the repeated-password String MutableState into a no-argument callback that empties its
 * text on every call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * 用于重复输入的密码
 * `RegisterPage`的处理
 */
class CheckPswTextClearer(private val checkPswTextDelegate: MutableState<String>) :
    () -> Unit {

    override fun invoke() {
        checkPswTextDelegate.value = ""
    }
}
