/*
 * Suspends while the given lazy list animates its scroll to item index.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState

class DelayedResetJob(

    val listState: LazyListState,

    val index: Int

) {

    suspend fun run() {
        listState.animateScrollToItem(index)
    }

}
