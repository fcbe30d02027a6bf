/*
 * Scrolls the list to a saved index once the three menu lists together hold more items than that
 * index, checking up to three times at 200 ms intervals. The total is recomputed each round from
 * the States inside the Refs, so lists that load between attempts are counted.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.AreaMenuBean2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * If the index never drops below the total, the function returns after about 600 ms without
 * scrolling. For example, lists of 4, 3 and 0 items give a total of 7, which does not pass the
 * check for a saved index of 7.
 */
suspend fun scrollMenuLists(
    moreWYBList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    moreWYCList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    moreOtherList: Ref.ObjectRef<State<ArrayList<AreaMenuBean2>?>>,
    vScrollInit: Ref.ObjectRef<State<Int>>,
    scrollState2: Ref.ObjectRef<LazyListState>
) {
    var count = 0
    var hasScrolled = false // 标志位，表示是否已经滚动过

    // 最多尝试三次
    while (!hasScrolled && count < 3) {
        // 每次循环都更新 count
        count++

        val totalSize =
            (moreWYBList.element.value?.size ?: 0) + (moreWYCList.element.value?.size ?: 0) + (moreOtherList.element.value?.size
                ?: 0)

        // 检查总大小是否大于滚动索引
        if (totalSize > vScrollInit.element.value) {
            // 滚动到指定索引位置
            scrollState2.element.animateScrollToItem(vScrollInit.element.value)
            // The loop still waits 200 ms after a successful scroll before it exits.
            hasScrolled = true // 设置标志位，表示已滚动
        }
        // delay 只挂起协程, 不会阻塞主线程
        delay(200) // 使用 delay 而不是 Thread.sleep
    }
}
