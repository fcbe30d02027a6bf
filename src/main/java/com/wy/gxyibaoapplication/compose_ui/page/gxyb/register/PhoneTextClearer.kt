package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class PhoneTextClearer(private val phoneTextDelegate: MutableState<String>) :
    () -> Unit {

    /**
     * Used as a () -> Unit callback. Sets the field to an empty string.
     */
    override fun invoke() {
        phoneTextDelegate.value = ""
    }
}
