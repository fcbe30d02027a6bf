/*
 * Callback that writes each Boolean it receives straight into the shared state.
 */
package app.privobex.ui

import androidx.compose.runtime.MutableState

class FlagSetter(
    private val flagState: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        flagState.value = value
    }
}
