/*
 * Sets the held Boolean Compose state back to false each time it is invoked.
 */
package app.home

import androidx.compose.runtime.MutableState

private class ResetFlagAction : () -> Unit {
    private val state: MutableState<Boolean>

    constructor(state: MutableState<Boolean>) {
        this.state = state
    }

    override fun invoke() {
        state.value = false
    }
}
