/*
 * Fills a lazy list with one row per entry in the paged help data, delegating the drawing of each
 * row to HelpItemRenderer.
 */
package app.userhelp

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemsIndexed
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp.UserHelpViewModel

// List content passed to SwipeRefreshList
class HelpListContent(
    private val pagingItems: LazyPagingItems<UserHelpData>,
    private val viewModel: UserHelpViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single renderer is built per invoke and shared by every row, so all rows get the same
        // view model.
        val itemRenderer = HelpItemRenderer(viewModel)
        // Paging items are read on demand, so scrolling toward the end asks the pager for the next
        // page.
        scope.itemsIndexed(pagingItems) { index, itemData ->
            itemRenderer(this, index, itemData)
        }
    }
}
