/*
 * Compose building blocks for a paged list: a full-screen error view with a retry button, a bare
 * retry button, a loading row, and a container that wraps a LazyColumn in pull-to-refresh.
 * PagingListContent ties the swipe gesture to LazyPagingItems.refresh() and keeps the swipe
 * indicator in step with the paging refresh state. The caller supplies the list items and an
 * optional header through LazyListScope lambdas. The state views only draw; what a retry does
 * comes entirely from the lambda passed in.
 */
package app.webview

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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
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
import com.beltadex.gxyibaoapplication.R

/**
 * Full-screen failure state with an image, a network-error message and a retry button that calls
 * retry on each tap.
 */
@Composable
fun ErrorStateView(retry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.mipmap.icon_menu_loading), null, modifier = Modifier.padding(top = 80.dp))
        Text("请求失败，请检查网络", modifier = Modifier.padding(8.dp))
        Button(
            onClick = { retry() },
            modifier = Modifier.padding(20.dp).width(80.dp).height(30.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp, pressedElevation = 4.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray),
            contentPadding = PaddingValues(5.dp)
        ) { Text("重试") }
    }
}

/**
 * Bare retry button centred across the full width, without the image or message of ErrorStateView.
 */
@Composable
fun RetryStateView(retry: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Button(
            onClick = { retry() },
            modifier = Modifier.padding(20.dp).width(80.dp).height(30.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp, pressedElevation = 4.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Gray),
            contentPadding = PaddingValues(3.dp)
        ) { Text("重试") }
    }
}

/**
 * Fixed 34 dp row with a spinner and a loading label, centred horizontally.
 */
@Composable
fun LoadingStateView() {
    Row(
        modifier = Modifier.height(34.dp).fillMaxWidth().padding(5.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Gray, strokeWidth = 2.dp)
        Text(
            "加载中...",
            modifier = Modifier.fillMaxHeight().padding(start = 20.dp),
            color = Color.DarkGray,
            fontSize = 18.sp
        )
    }
}

/**
 * collectAsLazyPagingItems drives only refresh and the indicator here; listContent must emit the
 * item entries itself, because this function adds none from it.
 */
@Composable
fun <T : Any> PagingListContent(
    collectAsLazyPagingItems: LazyPagingItems<T>,
    onHeaderBuilt: (LazyListScope.() -> Unit)? = null,
    listContent: LazyListScope.() -> Unit
) {
    // Starts as not refreshing; the assignment below overwrites it each time the SwipeRefresh
    // content recomposes.
    val swipeRefreshState = rememberSwipeRefreshState(false)
    // Pulling down calls refresh(), which reloads the list from the first page.
    SwipeRefresh(state = swipeRefreshState, onRefresh = { collectAsLazyPagingItems.refresh() }) {
        // Mirror the paging refresh state into the swipe indicator
        swipeRefreshState.isRefreshing = collectAsLazyPagingItems.loadState.refresh is LoadState.Loading
        LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // The header is emitted before the list items so it sits at the top; when it is null
            // nothing is added.
            onHeaderBuilt?.invoke(this)
            listContent()
        }
    }
}
