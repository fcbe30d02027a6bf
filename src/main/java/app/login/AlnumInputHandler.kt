/*
 * A Compose text-change callback that stores input only when it is empty or made solely of ASCII
 * letters, digits and spaces.
 */
package app.login

import androidx.compose.runtime.MutableState

class AlnumInputHandler(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isEmpty() || it.matches(Regex("[a-zA-Z0-9 ]+"))) {
            state.value = it
        }
    }
}
