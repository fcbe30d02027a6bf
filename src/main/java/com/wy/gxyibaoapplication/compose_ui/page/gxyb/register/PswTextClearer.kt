package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class PswTextClearer(private val pswTextDelegate: MutableState<String>) :
    () -> Unit {

    /**
     * Used as a () -> Unit callback. Sets the field to an empty string.
     */
    override fun invoke() {
        pswTextDelegate.value = ""
    }
}
