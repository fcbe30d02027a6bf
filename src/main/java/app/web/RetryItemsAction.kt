package app.web

import androidx.paging.compose.LazyPagingItems

class RetryItemsAction(private val pagingItems: LazyPagingItems<Any>) : () -> Unit {
    override fun invoke() {
        // retry() re-runs only the loads that failed, while refresh() reloads everything.
        this.pagingItems.retry()
    }
}
