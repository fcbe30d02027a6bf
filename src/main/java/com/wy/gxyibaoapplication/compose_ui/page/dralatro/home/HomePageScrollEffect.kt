/*
 * Restores a saved vertical scroll offset once the scroll content has a non-zero scrollable range.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 处理首页滚动相关的逻辑（恢复之前保存的滚动位置）
 */
internal suspend fun homePageScrollEffect(
    vScrollState: Ref.ObjectRef<ScrollState>,
    vScrollInit: Ref.ObjectRef<State<Int>>
) {
    // Set after the first successful scroll so the remaining repeat iterations do nothing.
    var wait = false
    repeat(5) {
        if (!wait) {
            // Each of the five attempts waits 200 ms first, so the loop gives up after about one
            // second if maxValue stays 0.
            delay(200)
            //可滚动范围必须大于0，否则滚动无效
            if (vScrollState.element.maxValue > 0) {
                vScrollState.element.scrollTo(vScrollInit.element.value)
                wait = true
            }
        }
    }
}
