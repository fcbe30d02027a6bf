/*
 * Clears the query by setting the shared search text state to an empty string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

// 清除搜索文本
internal class SearchClear(
    private val searchText: MutableState<String>,
) {
    operator fun invoke() {
        searchText.value = ""
    }
}
