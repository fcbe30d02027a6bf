/*
 * Collapses the picker, then stores the chosen id as the selected index.
 */
package app.login

import androidx.compose.runtime.MutableState

internal class SelectionResetAction(
    private val picker: PickerState,
    private val selectedIndex: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        picker.setExpanded(false)
        selectedIndex.value = id
    }
}
