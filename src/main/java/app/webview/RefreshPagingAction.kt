/*
 * Exposes pagingItems.refresh() as a plain () -> Unit callback object.
 */
package app.webview

import androidx.paging.compose.LazyPagingItems

class RefreshPagingAction(private val pagingItems: LazyPagingItems<Any>) : () -> Unit {
    override fun invoke() {
        pagingItems.refresh()
    }
}
