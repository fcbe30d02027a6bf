package app.hospital3

import androidx.compose.material.ModalBottomSheetState

class SelectTypeCoroutine(private val onSelect1: (String, String) -> Unit, private val selectionState1: ModalBottomSheetState) {
    suspend operator fun invoke() {
        // Selects the type label with an empty value, then hides the sheet.
        onSelect1("类型","")
        selectionState1.hide()
    }
}
