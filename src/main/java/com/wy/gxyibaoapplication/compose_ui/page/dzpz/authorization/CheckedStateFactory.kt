/*
 * Function object that returns a new MutableState starting at false on each call, so every caller
 * gets its own independent state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CheckedStateFactory: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
