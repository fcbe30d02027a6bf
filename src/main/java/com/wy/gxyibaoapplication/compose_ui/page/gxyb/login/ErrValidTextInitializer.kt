/*
 * Returns a newly built MutableState holding an empty string on each invocation.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrValidTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
