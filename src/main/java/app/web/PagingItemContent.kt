/*
 * Composable list item that shows a centered RetryScreen whose button retries loading the given
 * paging items through RefreshItemsAction.
 */
package app.web

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class PagingItemContent(private val pagingItems: LazyPagingItems<Any>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        RetryScreen(retry = RefreshItemsAction(pagingItems))
    }
}
