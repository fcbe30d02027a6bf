/*
 * Stores the chosen item's one-based position as text, so index 0 becomes "1"; itemName is
 * ignored.
 */
package app.dralatro.home

import androidx.compose.runtime.MutableState

class IndexUpdater(private val itemNameState: MutableState<String>) : (Int, String) -> Unit {
    override fun invoke(index: Int, itemName: String) {
        itemNameState.value = "${index + 1}"
    }
}
