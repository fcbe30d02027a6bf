/*
 * Callable click handler that stores its label in shared selection state and maps two known labels
 * to indices.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.runtime.MutableState

class MoreService2ClickAction(
    private val text: String,
    private val onSelectionChange: (Int) -> Unit,
    private val selectedOption: MutableState<String> ) : () -> Unit {
    override fun invoke() {
        selectedOption.value = text
        // Any other label updates the selection but calls no callback.
        when (text) {
            "\u79fb\u52a8\u533b\u4fdd\u670d\u52a1" -> onSelectionChange(0)
            "\u533b\u7597\u5065\u5eb7\u670d\u52a1" -> onSelectionChange(1)
        }
    }
}
