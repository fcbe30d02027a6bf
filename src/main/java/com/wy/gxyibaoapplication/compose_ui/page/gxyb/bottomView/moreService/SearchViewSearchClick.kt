/*
 * Click handler that runs the same normalised search as SearchViewSearch, but ignores presses that
 * CommonUtils.isFastClick rejects.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils

internal class SearchViewSearchClick(
    private val mainVM: GxybMainViewModel,
    private val searchText: MutableState<String>,
    private val expandedSearch: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // A rejected fast click returns early and leaves both the search results and the expanded
        // state untouched.
        if (CommonUtils.isFastClick()) return

        mainVM.searchCityMenu(
            searchText.value.let { if (it == "null" || it == "NULL") "" else it }
        )
        expandedSearch.value = true
    }
}
