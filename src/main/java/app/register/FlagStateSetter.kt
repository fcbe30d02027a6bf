/*
 * Writes each Boolean it is called with into the held MutableState flag.
 */
package app.register

import androidx.compose.runtime.MutableState

class FlagStateSetter(private val flagState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flagState.value = value
    }
}
