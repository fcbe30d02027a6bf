/*
 * Writes each new input text straight into the shared search state, replacing the previous value.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

// 搜索输入框文本变化
internal class SearchTextChange(
    private val searchText: MutableState<String>,
) {
    operator fun invoke(text: String) {
        searchText.value = text
    }
}
