/*
 * Calls SearchBar with the captured modifier, text, onValueChange, onSearch and onCancel, passing
 * changedFlags with bit 1 set, so 4 becomes 5 and 5 stays 5.
 */
package app.callbacks

class SearchBarWrapper(
    val modifier: y0.h_2,
    val text: String,
    val onValueChange: (String) -> Unit,
    val onSearch: () -> Unit,
    val onCancel: () -> Unit,
    val changedFlags: Int
) : Function2<n0.g_2, Int, Unit> {
    override fun invoke(composer: n0.g_2, changed: Int) {
        SearchBar(
            modifier,
            text,
            onValueChange,
            onSearch,
            onCancel,
            composer,
            changedFlags or 1
        )
    }
}
