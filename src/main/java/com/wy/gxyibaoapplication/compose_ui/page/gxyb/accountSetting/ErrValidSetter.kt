/*
 * A (String) -> Unit callback that writes whatever text it receives into the wrapped state, and
 * readers of that state then recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import androidx.compose.runtime.MutableState

internal class ErrValidSetter(private val errValidText: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(text: String) {
        errValidText.value = text
    }
}
