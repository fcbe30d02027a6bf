/*
 * Stateless factory; each call returns a new MutableState holding an empty string, so no two
 * callers share one state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LoginValidTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
