/*
 * Scrolls the referenced lazy list to the target index plus the current value of the offset state.
 */
package app.moreservice

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class ScrollToItemCoroutine(
    private val scrollState: Ref.ObjectRef<LazyListState>,
    private val targetOffset: Int,
    private val offsetState: MutableState<Int>
) {
    suspend operator fun invoke() {
        // With a target of 2 and an offset of 4, the list scrolls to item 6. The offset is read
        // when this runs, not when the object is built.
        val offsetValue = targetOffset + offsetState.value
        scrollState.element.scrollToItem(offsetValue)
    }
}
