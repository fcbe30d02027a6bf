/*
 * Writes each checked value straight into the shared state, so any composable reading that state
 * recomposes with the new value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import androidx.compose.runtime.MutableState

/** Stores the new checked state. */
internal class CheckedChangeHandler(
    private val checkedState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        checkedState.value = checked
    }
}
