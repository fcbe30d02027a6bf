/*
 * Click handler that launches SelectTypeCoroutine in the given scope, which sends the "类型" label
 * with an empty value and closes the sheet.
 */
package app.hospital3

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchTypeSelectionAction(private val scope: CoroutineScope, private val onSelect: (String, String) -> Unit, private val selectionState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        // Runs SelectTypeCoroutine in scope because hiding the sheet suspends.
        scope.launch {
            // A new coroutine object is built on each click.
            SelectTypeCoroutine(onSelect,selectionState).invoke()
        }
    }
}
