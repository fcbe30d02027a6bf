/*
 * Setter callback that replaces the wrapped string state's value with each input.
 */
package app.findpassword

import androidx.compose.runtime.MutableState

class StringStateSetterAlt(private val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
