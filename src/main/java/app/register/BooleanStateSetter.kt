/*
 * Callback that writes each received Boolean into the held flag state.
 */
package app.register

import l0.MutableState

internal class BooleanStateSetter(
    private val flagState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flagState.value = value
    }
}
