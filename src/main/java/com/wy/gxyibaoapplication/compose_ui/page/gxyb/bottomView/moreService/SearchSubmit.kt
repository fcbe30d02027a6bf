/*
 * Runs a city menu search with the current text, then opens the results panel.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

// 搜索提交处理
internal class SearchSubmit(
    private val mainVM: GxybMainViewModel,
    private val searchText: MutableState<String>,
    private val expandedSearch: MutableState<Boolean>,
) {
    operator fun invoke() {
        // Text that is exactly "null" or "NULL" is searched as empty, while "Null" passes through
        // unchanged.
        mainVM.searchCityMenu(if (searchText.value != "null" && searchText.value != "NULL") searchText.value else "")
        expandedSearch.value = true
    }
}
