/*
 * Compose screens for the states of a paged list: a full-page error with icon, message and retry
 * button, a small centered retry button, a one-line loading row, and a pull-to-refresh list. The
 * three state screens hold no paging data; callers give them a retry callback or place them as
 * list items. PagedList joins SwipeRefresh to a LazyPagingItems: a pull calls refresh, and the
 * indicator is set from the refresh load state on each composition, so a refresh started some
 * other way also shows it.
 */
package app.web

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
 * 加载失败时显示的页面：图标、错误信息和重试按钮。
 *
 * @param retry 重试按钮点击时的回调函数。
 */
@Composable
fun ErrorScreen(retry: () -> Unit) {
    // 主要布局为垂直排列的Column
    Column(
        Modifier
            .fillMaxSize()
            .padding(top = 100.dp), // 填充整个屏幕，顶部留出100dp。
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // 显示加载错误图标
        Image(
            painter = painterResource(R.mipmap.icon_menu_loading),
            contentDescription = null,
            modifier = Modifier.padding(top = 80.dp) // 顶部有80dp的间距
        )
        // 显示错误信息
        Text(
            text = "请求失败，请检查网络",
            modifier = Modifier.padding(8.dp) // 内边距
        )
        // 重试按钮
        Button(
            onClick = { retry() }, // 点击时执行重试操作
            Modifier
                .padding(20.dp)
                .width(80.dp)
                .height(30.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp, pressedElevation = 4.dp),
            shape = RoundedCornerShape(10.dp), // 按钮的形状为圆角矩形
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Gray), // 按钮颜色
            contentPadding = PaddingValues(5.dp)
        ) {
            // The 5 dp content padding leaves a 70 by 20 dp area for this label inside the 80 by
            // 30 dp button.
            Text(text = "重试") // 按钮文字
        }
    }
}

/**
 * 显示一个居中的重试按钮。
 *
 * @param retry 当用户点击重试按钮时执行的回调函数。
 */
@Composable
fun RetryScreen(retry: () -> Unit) {
    // Only the width is filled, so the box is only as tall as the padded button, 70 dp, and fits
    // as a single list row.
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes before width and height, so the button itself is 80 by 30 dp while it
        // takes 120 by 70 dp of layout.
        Button(
            onClick = { retry() },
            Modifier
                .padding(20.dp)
                .width(80.dp)
                .height(30.dp),
            elevation = ButtonDefaults.elevation(defaultElevation = 2.dp, pressedElevation = 4.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.DarkGray),
            contentPadding = PaddingValues(3.dp)
        ) {
            // The 3 dp content padding gives this label a 74 by 24 dp area.
            Text(text = "重试")
        }
    }
}


/**
 * 加载屏幕Composable函数。
 *
 * 在一行中居中显示一个圆形进度指示器和“加载中...”文本。
 */
@Composable
fun LoadingScreen() {
    // A height of 34 dp minus 5 dp padding at the top and bottom leaves 24 dp, which matches the
    // indicator size, so both sit on one line.
    Row(
        modifier = Modifier
            .height(34.dp)
            .fillMaxWidth()
            .padding(5.dp), // 设置内边距为5dp
        horizontalArrangement = Arrangement.Center, // 使内容水平居中
        verticalAlignment = Alignment.CenterVertically, // 使内容垂直居中
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp), // 设置指示器大小为24dp
            color = Color.DarkGray,
            strokeWidth = 2.dp
        )
        // fillMaxHeight gives the text the row's full 24 dp inner height, and the 20 dp start
        // padding is the gap after the indicator.
        Text(
            text = "加载中...", // 显示“加载中”文本
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = 20.dp), // 文本左侧留出20dp
            color = Color.Black,
            fontSize = 18.sp // 设置字体大小为18sp
        )
    }
}


/**
 * 支持下拉刷新的分页列表。
 *
 * @param collectAsLazyPagingItems 分页数据。
 * @param headerContent 可选的附加列表内容。
 * @param listContent 列表内容。
 */
@Composable
fun <T : Any> PagedList(
    collectAsLazyPagingItems: LazyPagingItems<T>,
    headerContent: (LazyListScope.() -> Unit)? = null,
    listContent: LazyListScope.() -> Unit
) {
    // Starts as not refreshing and is remembered across recompositions, and its isRefreshing flag
    // is reassigned from the paging load state inside the content.
    val swipeState = rememberSwipeRefreshState(false)

    // A pull reloads all paging data from the start.
    SwipeRefresh(
        state = swipeState,
        onRefresh = {
            collectAsLazyPagingItems.refresh()
        }
    ) {
        // 刷新加载中时显示下拉刷新指示
        swipeState.isRefreshing = collectAsLazyPagingItems.loadState.refresh is LoadState.Loading
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Header items are added before listContent, so they sit at the top of the same
            // scrolling column, and with no header nothing is added.
            headerContent?.invoke(this)
            listContent()
        }
    }
}
