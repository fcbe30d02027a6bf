/*
 * Selects a login way by index after dropping focus, so no input field keeps focus after the
 * switch.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/** Clears focus and switches the selected login way. */
internal class LoginWayHandler(
    private val focusManager: FocusManager,
    private val loginWayState: MutableState<Int>
) : (Int) -> Unit {

    override fun invoke(way: Int) {
        focusManager.clearFocus()
        loginWayState.value = way
    }
}
