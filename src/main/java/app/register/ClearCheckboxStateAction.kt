/*
 * No-argument action that unchecks the held checkbox state by setting false.
 */
package app.register

import l0.MutableState

internal class ClearCheckboxStateAction(
    private val checkedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        checkedState.value = false
    }
}
