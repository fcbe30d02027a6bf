/*
 * Rotates through the top news list, emitting one item at a time to viewModel.showTopNewsData.
 * newsPage holds the index of the next item to send. The list and the running flag come in through
 * Refs, so the caller can swap the list or stop the loop.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay

/**
 * 新闻卡片的循环逻辑
 */
internal suspend fun newsCardLoop(
    loopNews: Ref.BooleanRef,
    topNewsListData: Ref.ObjectRef<State<ArrayList<HZNotificationData>>>,
    viewModel: HomeViewModel,
    newsPage: MutableState<Int>
) {
    // The flag is read only between delays, so stopping can take up to about four seconds.
    while (loopNews.element) {
        if (topNewsListData.element.value.isNotEmpty()) {
            if (newsPage.value < topNewsListData.element.value.size) {
                viewModel.showTopNewsData.emit(topNewsListData.element.value[newsPage.value])
                newsPage.value += 1
            } else {
                // Wraps around. With size 3 and newsPage 3, it emits item 0 and sets newsPage to
                // 1. A list that shrank below newsPage restarts the same way.
                newsPage.value = 0
                viewModel.showTopNewsData.emit(topNewsListData.element.value[newsPage.value])
                newsPage.value = 1
            }
            delay(3000)
        }
        // Each item stays for 4 seconds in all. An empty list is polled every second.
        delay(1000)
    }
}
