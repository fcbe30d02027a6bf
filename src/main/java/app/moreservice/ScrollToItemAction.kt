/*
 * Serves as a click handler that launches a coroutine in the given scope. In that coroutine it
 * runs ScrollToItemCoroutine with the referenced list state, the row index and the offset state.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ScrollToItemAction(
    private val scope: CoroutineScope,
    private val scrollState: Ref.ObjectRef<LazyListState>,
    private val index: Int,
    private val indexState: MutableState<Int>):Function0<Unit> {
    override fun invoke() {
        // A coroutine is launched here because scrolling suspends and this callback does not.
        scope.launch {
            ScrollToItemCoroutine(
                scrollState,
                index,
                indexState
            ).invoke()
        }
    }

}
