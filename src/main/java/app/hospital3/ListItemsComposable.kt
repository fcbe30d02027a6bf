/*
 * Emits one highlightedMenuItem per menu item in list order, and an empty list emits nothing.
 */
package app.hospital3

import androidx.compose.runtime.Composable
import app.web.highlightedMenuItem

class ListItemsComposable(private val items: ArrayList<MenuItem>) {
    @Composable
    fun invoke() {
        items.forEach {
            highlightedMenuItem(it)
        }
    }
}
