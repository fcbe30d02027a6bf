/*
 * Emits one plainLabel for each labels entry, showing itemsState at that index; if itemsState is
 * shorter than labels, indexing throws.
 */
package app.hospital3

import androidx.compose.runtime.Composable
import app.web.plainLabel

class ListItemsContent(
    private val labels: List<String>,
    private val itemsState: List<String>
) {
    @Composable
    operator fun invoke() {
        labels.forEachIndexed { index, _ ->
            plainLabel(
                info = itemsState[index],
            )
        }
    }
}
