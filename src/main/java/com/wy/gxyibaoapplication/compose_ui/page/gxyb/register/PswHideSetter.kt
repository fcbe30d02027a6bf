package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class PswHideSetter(private val pswHideDelegate: MutableState<Boolean>) :
    (Boolean) -> Unit {

    /**
     * Used as a (Boolean) -> Unit callback. Writes the flag exactly as passed.
     */
    override fun invoke(hide: Boolean) {
        pswHideDelegate.value = hide
    }
}
