/*
 * Boolean callback that stores every value it receives in the wrapped MutableState, so composables
 * reading that state recompose.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization

import androidx.compose.runtime.MutableState

internal class CheckedChangeAction(private val checkedState: MutableState<Boolean>): (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checkedState.value = value
    }
}
