/*
 * Tab click handler that marks its text as selected and reports its index and text.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.MutableState

class TabItemClickAction(
    private val itemText: String,
    private val onSelectionChange: (Int, String) -> Unit,
    private val index: Int,
    private val selectedOption: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The state is set before the callback runs, so the callback already sees the new value.
        selectedOption.value = itemText
        onSelectionChange(index, itemText)
    }
}
