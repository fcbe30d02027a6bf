/*
 * When run in a coroutine, it reports the item's name and its one-based position as text (index 0
 * gives "1"), then suspends while the sheet hides.
 */
package app.hospital3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class SheetSelectEffect (
    private val onItemSelected: (prefDescrip: String, pref1Show: String) -> Unit,
    private val itemName: String,
    private val index: Int,
    private val sheetState: SheetState
) {
    suspend operator fun invoke() {
        val resultVal = (index + 1).toString()
        onItemSelected(itemName, resultVal)
        sheetState.hide()
    }
}
