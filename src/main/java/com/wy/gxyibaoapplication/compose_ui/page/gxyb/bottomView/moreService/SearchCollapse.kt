/*
 * Hides the search results by setting the shared expanded flag to false.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

// 关闭搜索展开
internal class SearchCollapse(
    private val expandedSearch: MutableState<Boolean>,
) {
    operator fun invoke() {
        expandedSearch.value = false
    }
}
