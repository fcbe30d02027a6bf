/*
 * Click handler for a menu row: it launches a coroutine in scope that jumps scrollState2 to the
 * row's list-wide position, index + preSize.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

// region 点击逻辑
internal class YiBaoMenuScrollClick(
    val scope: CoroutineScope,
    val scrollState2: Ref.ObjectRef<LazyListState>,
    val index: Int,
    val preSize: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        // scrollToItem suspends, hence the launch; it jumps without animation.
        scope.launch {
            scrollState2.element.scrollToItem(index + preSize.value)
        }
    }

}
// endregion
