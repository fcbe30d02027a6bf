/*
 * Writes the requested hidden flag into pswHide so that composables reading this state recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

private class PswHideToggle(
    private val pswHide: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        pswHide.value = hide
    }
}
