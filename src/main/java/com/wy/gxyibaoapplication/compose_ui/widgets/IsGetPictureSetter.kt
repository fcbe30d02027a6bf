/*
 * Function object that writes the given flag into the wrapped Boolean state holder.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.MutableState

private class IsGetPictureSetter(private val isGetPictureState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isGetPicture: Boolean) {
        isGetPictureState.value = isGetPicture
    }
}
