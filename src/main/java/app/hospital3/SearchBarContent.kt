/*
 * Function object that, when invoked with a composer, passes the captured search-bar arguments to
 * FilterBottomSheet.
 */
package app.hospital3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SearchBarContent(
    private val keyword: String,
    private val onValueChange: (String) -> Unit,
    private val modifier: Modifier,
    private val onSearchClick: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val updateValue: Int,
    private val default: Int,

) : Function2<Composer, Int, Unit> {
    /**
     * changed is ignored; updateValue gets its lowest bit set, so 4 becomes 5, while default is
     * passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        FilterBottomSheet(
            keyword,
            onValueChange,
            modifier,
            onSearchClick,
            onFilterClick,
            composer,
            updateValue or 1,
            default
        )
    }

}
