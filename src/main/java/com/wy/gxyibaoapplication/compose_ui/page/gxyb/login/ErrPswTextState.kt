/*
 * Factory for the password error text state: each call returns a new MutableState holding an empty
 * string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrPswTextState : () -> MutableState<String>{
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
