/*
 * Passes the chosen area's name as both arguments of onSelect, then hides the bottom sheet,
 * suspending until it is hidden.
 */
package app.hospital3

import androidx.compose.material.ModalBottomSheetState

class BottomSheetSelectionCoroutine(private val onSelect1: (String, String) -> Unit, private val session1: AreaItem, private val selectionState1: ModalBottomSheetState) {
    suspend operator fun invoke() {
        onSelect1(session1.name, session1.name)
        selectionState1.hide()
    }
}
