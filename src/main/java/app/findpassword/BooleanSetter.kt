/*
 * Forwards each Boolean it is given into the wrapped Compose state.
 */
package app.findpassword

import androidx.compose.runtime.MutableState

class BooleanSetter(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
