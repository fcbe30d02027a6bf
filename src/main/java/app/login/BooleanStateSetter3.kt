/*
 * Writes the given boolean into the held Compose state, so readers of it recompose.
 */
package app.login

import androidx.compose.runtime.MutableState

internal class BooleanStateSetter3(
    private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        state.value = isOpen
    }
}
