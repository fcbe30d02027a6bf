/*
 * Produces a fresh mutable text state containing an empty string each time it is invoked.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object PhoneTextInitializer : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
