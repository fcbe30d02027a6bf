package app.dralatro.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** 重组时重新调用 SearchField 的包装。 */
class SearchBar(
    private val modifier: Modifier,
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val onSearch: () -> Unit,
    private val onClear: () -> Unit,
    private val updateFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored. The stored flags are passed on with the lowest bit always set.
     */
    override fun invoke(c: Composer, i: Int) {
        SearchField(
            modifier = modifier,
            query = query,
            onQueryChange = onQueryChange,
            onSearch = onSearch,
            onClear = onClear,
            composer = c,
            changedBits = updateFlags or 0x1
        )
    }
}
