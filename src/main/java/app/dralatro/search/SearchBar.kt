/*
 * Captures the modifier, the query text and the change, search and clear callbacks, then composes
 * SearchField with them on each call, so the field can be run again with the same arguments.
 */
package app.dralatro.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** 重组时重新调用 SearchField 的包装。 */
class SearchBar(
    private val modifier: Modifier,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val onClear: () -> Unit,
    private val updateFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchField(
            modifier = modifier,
            query = query,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            onClear = onClear
        )
    }
}
