/*
 * Wraps SearchBar as a function of a composer and an Int, passing the captured arguments straight
 * through.
 */
package app.moreservice

class SearchBarContent(
    private val query: String,
    private val onQueryChange: (String) -> Unit,
    private val modifier: w0.i_2,
    private val onSearch: () -> Unit,
    private val onClear: () -> Unit,
    private val flags: Int,
    private val changedFlags: Int
) : (l0.g_2, Int) -> Unit {
    override fun invoke(composer: l0.g_2, changed: Int) {
        // The incoming changed value is ignored. flags is sent with its lowest bit set, and
        // changedFlags is sent unchanged.
        SearchBar(
            query,
            onQueryChange,
            modifier,
            onSearch,
            onClear,
            composer,
            flags or 0x1,
            changedFlags
        )
    }
}
