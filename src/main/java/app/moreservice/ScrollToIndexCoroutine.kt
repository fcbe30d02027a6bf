/*
 * Animates a list to targetIndex plus a shared offset; offset 2 and target 3 scroll to item 5.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun ScrollToIndexCoroutine(
    scrollListState: LazyListState,
    targetIndex: Int,
    offsetState: MutableState<Int>
){
    scrollListState.animateScrollToItem(
        index = offsetState.value + targetIndex
    )
}
