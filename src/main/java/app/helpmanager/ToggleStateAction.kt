/*
 * A click callback that flips a boolean Compose state between true and false.
 */
package app.helpmanager

import androidx.compose.runtime.MutableState

internal class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
