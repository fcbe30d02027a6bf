/*
 * Fills a lazy list with the optional header, then the footer content, then one status item chosen
 * from the paging load state. A load-more state takes priority over the first-load state. The
 * first-load state only decides the item when the end of the list is neither loading nor failed.
 */
package app.web

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class LazyListContent(
    private val headerContent: (LazyListScope.() -> Unit)?,
    private val footerContent: LazyListScope.() -> Unit,
    private val pagerState: LazyPagingItems<Any>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        headerContent?.let { scope.it() }
        scope.footerContent()

        // If the append state is Loading, a loading row is added. If it is Error, a retry-style
        // paging row is added. Any other append state passes the decision on to the refresh state.
        when (pagerState.loadState.append) {
            // 加载更多中
            is LoadState.Loading -> {
                scope.item(content = ListStateComposables.loadingItem)
            }
            
            // 加载更多失败
            is LoadState.Error -> {
                scope.item {
                    PagingItemContent(pagerState)(this)
                }
            }
            
            else -> {
                // 处理首次加载
                when (pagerState.loadState.refresh) {
                    // 加载失败
                    is LoadState.Error -> {
                        // 如果已经有数据了，就显示在底部
                        if (pagerState.itemCount > 0) {
                            scope.item {
                                ListItemBody(pagerState)(this)
                            }
                        } else {
                            scope.item {
                                BottomItemContent(pagerState).invoke(this)
                            }
                        }
                    }

                    is LoadState.Loading -> {
                        pagerState.itemCount
                    }
                    
                    else -> {
                        // When the refresh finished without error and the list is empty, a no-data
                        // row is added.
                        if(pagerState.itemCount  == 0){
                            scope.item(content = ListStateComposables.noDataItem)
                        }
                    }
                }
            }
        }
    }
}
