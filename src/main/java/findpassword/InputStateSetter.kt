/*
 * Writes each received String into the wrapped MutableState, replacing the previous value.
 */
package findpassword

import androidx.compose.runtime.MutableState

class InputStateSetter(
    private val state: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        state.value = value
    }
}
