package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

internal class CheckPswHideSetter(
    private val checkPswHide: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * Assigns hide directly. The caller decides the new hidden state and nothing is toggled.
     */
    override fun invoke(hide: Boolean) {
        checkPswHide.value = hide
    }
}
