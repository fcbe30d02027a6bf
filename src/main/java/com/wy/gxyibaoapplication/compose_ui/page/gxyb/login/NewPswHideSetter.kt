package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class NewPswHideSetter(
    private val newPswHide: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Sets the flag to exactly hide. It does not toggle, so callers pass the wanted value.
     */
    override fun invoke(hide: Boolean) {
        newPswHide.value = hide
    }
}
