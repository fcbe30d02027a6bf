/*
 * Fills a LazyColumn with an optional header, then the items, then at most one trailing status row
 * chosen from the paging load state. Append state is checked first, so a loading or failed next
 * page wins over refresh state. Only when append is neither loading nor failed can a refresh
 * error, or an empty list, add its row.
 */
package app.webview

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class LazyColumnBuilder(
    private val onHeaderBuilt: ((LazyListScope) -> Unit)?,
    private val onItemBuilt: (LazyListScope) -> Unit,
    private val pagerState: LazyPagingItems<Any>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        onHeaderBuilt?.invoke(p1)
        onItemBuilt(p1)

        // Only the first matching branch runs; for example, an append Error together with a
        // refresh Error adds a single NoDataItemContent row.
        when {
            (pagerState.loadState.append is LoadState.Loading)-> {
                p1.item {
                    SettlementComposables.placeholderItem()
                }
            }

            (pagerState.loadState.append is LoadState.Error) -> {
                p1.item {
                    NoDataItemContent(pagerState)
                }
            }
            // 处理 LazyColumn 展示逻辑
            pagerState.loadState.refresh is LoadState.Error -> {
                // 处理长度为 0 的情况
                when {
                    // Both branches add the same row, so a refresh error shows NoDataItemContent
                    // whatever itemCount is, including zero.
                    pagerState.itemCount <= 0 -> {
                        p1.item {
                            NoDataItemContent(pagerState)
                        }
                    }
                    else -> {
                        p1.item {
                            NoDataItemContent(pagerState)
                        }
                    }
                }
            }

            // While refreshing, no status row is added; reading itemCount here adds nothing to the
            // list.
            pagerState.loadState.refresh is LoadState.Loading -> {
                pagerState.itemCount
            }

            // Reached only when nothing is loading or failed; a settled, empty list then gets the
            // no-data row.
            pagerState.itemCount == 0 -> {
                p1.item {
                    SettlementComposables.noDataItem()
                }
            }
        }
    }
}
