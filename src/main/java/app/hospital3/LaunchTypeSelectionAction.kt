package app.hospital3

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTypeSelectionAction(private val scope2: CoroutineScope, private val onSelect3: (String, String) -> Unit, private val selectionState3: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // Runs SelectTypeCoroutine in scope2 because hiding the sheet suspends.
        scope2.launch {
            SelectTypeCoroutine(onSelect3,selectionState3).invoke()
        }
    }
}
