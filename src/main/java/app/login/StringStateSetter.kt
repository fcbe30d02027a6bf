package app.login

import androidx.compose.runtime.MutableState

/**
 * Stores each String it is given into the held MutableState, so Compose readers of that state see
 * it.
 */
class StringStateSetter(val state: MutableState<String>) : (String) -> Unit {

    override fun invoke(it: String) {
        state.value = it
    }
}
