/*
 * Suspending step that jumps a LazyListState straight to item index target, without animation.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState

class DelayedStateUpdateCoroutine(
    private val state: LazyListState,
    private val target: Int,
) {

    suspend fun run() {
        state.scrollToItem(
            target
        )
    }
}
