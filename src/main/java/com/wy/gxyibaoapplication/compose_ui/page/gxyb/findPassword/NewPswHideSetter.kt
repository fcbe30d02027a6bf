/*
 * Callable that stores each Boolean it receives into the held MutableState, so any composable
 * reading that state recomposes with it.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import androidx.compose.runtime.MutableState

class NewPswHideSetter(private val newPswHideDelegate: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(hide: Boolean) {
        newPswHideDelegate.value = hide
    }
}
