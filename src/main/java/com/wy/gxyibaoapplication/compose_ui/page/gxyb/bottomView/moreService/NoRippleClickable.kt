/*
 * Click modifiers that show no ripple or other indication. One scrolls a LazyListState held in a
 * Ref to a given item when tapped, and the other takes clicks and does nothing. The scroll runs in
 * the caller's coroutine scope because scrollToItem suspends. The Ref is read at click time, so if
 * its element has been replaced, the new list state is the one scrolled.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 扩展函数，实现点击事件
fun Modifier.noRippleClickable(
    scope: CoroutineScope,
    scrollState2: Ref.ObjectRef<LazyListState>,
    index: Int
): Modifier = composed {
    // The source is remembered inside composed, so each element that uses the modifier keeps one
    // interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // 使用 clickable 修饰符来处理点击事件
    clickable(
        interactionSource = interactionSource, // 传入 MutableInteractionSource 实例以提供交互状态
        indication = null, // 禁用默认的点击指示效果（如水波纹效果）
        onClick = {
            // 定义点击事件
            scope.launch {
                // onClick 是点击事件的回调函数，这里使用 launch 启动一个新的协程
                scrollState2.element.scrollToItem(index) // 滚动到指定的位置
            }
        }

    )
}

internal class NoRippleClickable {
    /**
     * 去除点击效果
     */
    @Composable
    operator fun Modifier.invoke() = this.run {
        val interactionSource = remember { MutableInteractionSource() }
        // The empty click lambda lets the element take taps with no visible feedback and no
        // action.
        clickable(
            interactionSource = interactionSource,
            indication = null
        ) {}
    }
}
