/*
 * Supplies a new MutableState holding an empty string on every call, so no two calls share one
 * holder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CheckPswTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
