/*
 * Supplies a fresh Compose state for the checkbox flag, starting unchecked (false) on every call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CheckedStateInit :  () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
