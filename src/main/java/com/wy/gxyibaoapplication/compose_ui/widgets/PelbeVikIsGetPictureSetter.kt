/*
 * Function object that writes each flag it receives into the shared isGetPicture state.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.MutableState

class PelbeVikIsGetPictureSetter(private val isGetPicture: MutableState<Boolean>): (Boolean) -> Unit{
    override fun invoke(value: Boolean) {
        isGetPicture.value = value
    }
}
