/*
 * Lazy-list item content that ignores its LazyItemScope and renders RetryStateView with a
 * PagingRetryAction built from the paging items.
 */
package app.webview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

class ItemContentRenderer(
    private val content: LazyPagingItems<Any>
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        RetryStateView(PagingRetryAction(content))
    }
}
