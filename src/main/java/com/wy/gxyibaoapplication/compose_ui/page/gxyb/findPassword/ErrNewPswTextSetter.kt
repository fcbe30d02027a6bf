/*
 * Callable that writes each string it receives into the held MutableState, replacing the earlier
 * value so readers recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState

class ErrNewPswTextSetter(private val errNewPswTextDelegate: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        errNewPswTextDelegate.value = text
    }
}
