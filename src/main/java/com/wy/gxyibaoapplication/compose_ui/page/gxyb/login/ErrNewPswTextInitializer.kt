/*
 * Each invocation creates its own MutableState whose starting value is an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrNewPswTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
