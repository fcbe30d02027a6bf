/*
 * Click handler that launches BottomSheetSelectionCoroutine in the given scope to report the area
 * and hide the sheet.
 */
package app.hospital3

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSelectionAction(private val scope1: CoroutineScope, private val onSelect2: (String, String) -> Unit, private val session2: AreaItem, private val selectionState2: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // Returns at once, and the selection runs later in the launched coroutine.
        scope1.launch {
            BottomSheetSelectionCoroutine(onSelect2,session2,selectionState2).invoke()
        }
    }
}
