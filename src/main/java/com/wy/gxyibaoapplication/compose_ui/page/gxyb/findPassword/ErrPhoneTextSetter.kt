/*
 * Callable that writes each string it receives into the held MutableState, replacing the earlier
 * value so readers recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState

class ErrPhoneTextSetter(private val errPhoneTextDelegate: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        errPhoneTextDelegate.value = text
    }
}
