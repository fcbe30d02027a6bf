/*
 * Rotates the top news item: while loopNews is true, it emits the list item at newsPage to
 * homeVM.showTopNewsData, advances newsPage and waits, and StopLoopOnDispose clears the flag.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.wy.gxyibaoapplication.bean.NewsBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 滚动新闻卡片轮播循环
 */
internal suspend fun scrollNewsCardLoop(
    loopNews: Ref.BooleanRef,
    topNewsListData: Ref.ObjectRef<State<ArrayList<NewsBean>?>>,
    homeVM: HomeViewModel,
    newsPage: MutableState<Int>,
) {
    while (loopNews.element) {
        if (topNewsListData.element.value?.size != null && topNewsListData.element.value?.size!! > 0) {
            if (newsPage.value < topNewsListData.element.value!!.size) {
                homeVM.showTopNewsData.emit(topNewsListData.element.value!![newsPage.value])
                newsPage.value = newsPage.value + 1
            } else {
                // Wraps past the end: with 3 items, index 3 resets to 0, emits item 0 and sets
                // newsPage to 1.
                newsPage.value = 0
                homeVM.showTopNewsData.emit(topNewsListData.element.value!![newsPage.value])
                newsPage.value = newsPage.value + 1
            }
            delay(3000)
        }
        // Each item shows for about 4 seconds, and a null or empty list is rechecked every second.
        delay(1000)
    }
}
