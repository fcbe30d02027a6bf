/*
 * Returns a fresh MutableState set to an empty string each time it is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ErrIdCardTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
