/*
 * Adapts the name String MutableState into a no-argument callback that resets it to empty text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class NameTextClearer(private val nameTextDelegate: MutableState<String>) :
    () -> Unit {

    override fun invoke() {
        nameTextDelegate.value = ""
    }
}
