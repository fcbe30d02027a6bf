/*
 * Adapts a String MutableState into a (String) -> Unit callback that overwrites the ID card error
 * text.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import androidx.compose.runtime.MutableState

/**
 * `RegisterPage`的处理
 */
class ErrIdCardSetter(private val errIdCardTextDelegate: MutableState<String>) :
    (String) -> Unit {

    override fun invoke(text: String) {
        errIdCardTextDelegate.value = text
    }
}
