/*
 * Sends the "类型" label with an empty value to onSelect, then hides the sheet, suspending until it
 * is hidden.
 */
package app.hospital3

import androidx.compose.material.ModalBottomSheetState

class SelectTypeCoroutine(private val onSelect: (String, String) -> Unit, private val selectionState: ModalBottomSheetState) {
    suspend operator fun invoke() {
        onSelect("类型","")
        selectionState.hide()
    }
}
