/*
 * Callback that asks the held paging items to retry their failed loads.
 */
package app.web

import androidx.paging.compose.LazyPagingItems

class RefreshItemsAction(private val pagingItems: LazyPagingItems<Any>) : () -> Unit {
    override fun invoke() {
        this.pagingItems.retry()
    }
}
