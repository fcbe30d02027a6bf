/*
 * Wraps a paged LazyColumn in a swipe-to-refresh container and adds at most one footer item,
 * chosen from the Paging load states. SwipeRefreshList renders the optional header and the
 * caller's items. It then reads loadState.append and loadState.refresh to add a loading row, a
 * retry button, a full error panel, an empty-state message, or nothing. The three composables
 * below it are those footer views, and each error view takes a retry lambda that the list wires to
 * the paging items' retry(). Pulling down calls refresh() on the same LazyPagingItems, so one
 * paging source drives both the list and the refresh spinner.
 */
package com.wy.gxyibaoapplication.compose_ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.wy.gxyibaoapplication.R

/**
 * 下拉刷新加载更多列表
 */
@Composable
fun <T : Any> SwipeRefreshList(
    collectAsLazyPagingItems: LazyPagingItems<T>,
    headView: (LazyListScope.() -> Unit)? = null,
    listContent: LazyListScope.() -> Unit
) {
    // Starts as not refreshing. The real flag is written from the paging refresh state each time
    // the content below recomposes, so the spinner follows Paging rather than the gesture alone.
    var state = rememberSwipeRefreshState(false)
    // The pull gesture calls refresh(), which reloads the paging data from the start. Paging then
    // reports refresh as Loading, and the line inside turns the spinner on.
    SwipeRefresh(state, {
        collectAsLazyPagingItems.refresh()
    }) {
        // Recomputed whenever loadState changes. For example, when refresh goes from Loading to
        // NotLoading, the indicator hides.
        state.isRefreshing = collectAsLazyPagingItems.loadState.refresh is LoadState.Loading
        LazyColumn(Modifier.fillMaxWidth().fillMaxHeight()) {
            // Header items are emitted before listContent, so they sit at the top of the list.
            // When headView is null, nothing is added.
            headView?.invoke(this)
            listContent(this)
            // The append state is checked first. Only when append is NotLoading does the refresh
            // state choose between an error view, no footer, or the empty message.
            when (collectAsLazyPagingItems.loadState.append) {
                // 加载中
                is LoadState.Loading -> {
                    // Shown while the next page is being fetched, below the rows already loaded.
                    item {
                        LoadingItem()
                    }
                }
                // 加载错误
                is LoadState.Error -> {
                    item {
                        // A failed page append keeps the loaded rows and offers a small retry
                        // button; retry() re-runs the failed load.
                        ErrorMoreRetryItem {
                            collectAsLazyPagingItems.retry()
                        }
                    }
                }
                is LoadState.NotLoading -> {
                    // 首次加载错误
                    if (collectAsLazyPagingItems.loadState.refresh is LoadState.Error) {
                        // With zero items, a refresh failure leaves nothing else on screen, so the
                        // full error panel is used. With, say, 20 rows already loaded, only the
                        // compact retry button is appended below them.
                        if (collectAsLazyPagingItems.itemCount <= 0) {
                            item {
                                ErrorContent {
                                    collectAsLazyPagingItems.retry()
                                }
                            }
                        } else {
                            item {
                                ErrorMoreRetryItem {
                                    collectAsLazyPagingItems.retry()
                                }
                            }
                        }
                    } else if (collectAsLazyPagingItems.loadState.refresh is LoadState.Loading) {
                        // 首次加载中，不额外显示条目
                        if (collectAsLazyPagingItems.itemCount == 0) {
                        }
                    } else {
                        // 空数据
                        if (collectAsLazyPagingItems.itemCount == 0) {
                            // Reached only when append is NotLoading, refresh is neither Error nor
                            // Loading, and itemCount is 0, meaning the load finished with no rows.
                            item {
                                Column(
                                    Modifier.height(200.dp).fillMaxWidth(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The fixed 200dp-tall column centres this message both
                                    // vertically and horizontally inside the list.
                                    Text(
                                        text = "空空如也",
                                        Modifier.padding(5.dp),
                                        color = Color.White,
                                        fontSize = 18.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Compact grey retry button centred in a full-width box. The list uses it as a footer when a load
 * fails after some rows exist.
 */
@Composable
fun ErrorMoreRetryItem(retry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        TextButton(
            onClick = { retry() },
            modifier = Modifier.padding(20.dp).width(80.dp).height(30.dp),
            elevation = ButtonDefaults.elevation(2.dp, 4.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.textButtonColors(backgroundColor = Color.Gray),
            contentPadding = PaddingValues(3.dp)
        ) {
            Text(text = "重试", color = Color.Black)
        }
    }
}

@Composable
fun ErrorContent(retry: () -> Unit) {
    // Full error panel with an image, an error message and a white retry button, stacked and
    // centred, pushed down by top padding. It is used when the first load failed with no rows.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.mipmap.icon_menu_loading),
            contentDescription = null,
            modifier = Modifier.padding(top = 80.dp)
        )
        Text(
            text = "请求失败，请检查网络",
            modifier = Modifier.padding(8.dp)
        )
        // onClick forwards to the caller's lambda; in SwipeRefreshList that lambda calls the
        // paging retry().
        TextButton(
            onClick = { retry() },
            modifier = Modifier.padding(20.dp)
                .width(80.dp)
                .height(30.dp),
            elevation = ButtonDefaults.elevation(2.dp, 4.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.textButtonColors(backgroundColor = Color.White),
            contentPadding = PaddingValues(5.dp)
        ) {
            Text(text = "重试", color = Color.Black)
        }
    }
}

@Composable
fun LoadingItem() {
    // Footer row with a 24dp spinner and a text label, top-aligned in a 34dp-high full-width row.
    Row(
        Modifier.height(34.dp).fillMaxWidth().padding(5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.Gray,
            strokeWidth = 2.dp
        )
        Text(
            text = "加载中...",
            Modifier.fillMaxHeight().padding(start = 20.dp),
            color = Color.Black,
            fontSize = 18.sp,
        )
    }
}
