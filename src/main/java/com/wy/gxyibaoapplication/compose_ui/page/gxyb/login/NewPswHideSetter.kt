package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class NewPswHideSetter(
    private val newPswHide: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Sets the flag to exactly v. It does not toggle, so callers pass the wanted value.
     */
    override fun invoke(v: Boolean) {
        newPswHide.value = v
    }
}
