/*
 * Callback that writes each received string into the wrapped Compose state.
 */
package login

import androidx.compose.runtime.MutableState

class AccountStateSetter(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
