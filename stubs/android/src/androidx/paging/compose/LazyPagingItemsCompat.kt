// Stand-in for the paging-compose items()/itemsIndexed() overloads over LazyPagingItems (not in the served 3.x release).
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// The LazyListScope.items / itemsIndexed overloads for LazyPagingItems that older paging-compose
// releases had and the served 3.x release dropped; the app's lists still call them. They add one
// item per loaded position and hand over the item at that position (null while not yet loaded).

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(count = items.itemCount, key = items.itemKey(key)) { index ->
        itemContent(items[index])
    }
}

fun <T : Any> LazyListScope.itemsIndexed(
    items: LazyPagingItems<T>,
    key: ((index: Int, item: T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int, value: T?) -> Unit
) {
    items(
        count = items.itemCount,
        key = if (key == null) null else { index -> items.peek(index)?.let { key(index, it) } ?: index }
    ) { index ->
        itemContent(index, items[index])
    }
}
