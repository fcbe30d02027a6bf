/*
 * A callback that writes each received Boolean straight into the given Compose state.
 */
package app.login

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        state.value = value
    }
}
