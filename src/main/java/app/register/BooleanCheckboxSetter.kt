/*
 * Callback that stores each checkbox toggle into the shared Boolean state.
 */
package app.register

import l0.MutableState

internal class BooleanCheckboxSetter(
    private val checkedState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        checkedState.value = value
    }
}
