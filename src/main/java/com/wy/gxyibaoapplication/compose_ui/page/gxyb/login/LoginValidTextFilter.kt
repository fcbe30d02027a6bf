/*
 * Keeps the code field at six characters or fewer: a longer edit is ignored and the previous value
 * stays.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

class LoginValidTextFilter(
    private val loginValidText: MutableState<String>
):  (String) -> Unit {
    override fun invoke(text: String) {
        if (text.length<=6) {
            loginValidText.value = text
        }
    }
}
