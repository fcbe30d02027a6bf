package app.webview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** 列表项内容：显示 RetryStateView */
internal fun ItemContentWithArg(content: i4.a_2<Any>): @Composable LazyItemScope.() -> Unit = {
    RetryStateView(RefreshPagingAction(content))
}
