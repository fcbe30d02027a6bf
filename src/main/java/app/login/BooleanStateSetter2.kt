/*
 * Stores each Boolean it is given into the held MutableState, so Compose readers of that state see
 * it.
 */
package app.login

import androidx.compose.runtime.MutableState

class BooleanStateSetter2(val state: MutableState<Boolean>) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        state.value = value
    }
}
