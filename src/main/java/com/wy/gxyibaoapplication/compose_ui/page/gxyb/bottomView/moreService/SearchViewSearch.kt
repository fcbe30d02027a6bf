/*
 * Callable that runs a menu search through the view model with the current text, then expands the
 * results.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel

internal class SearchViewSearch(
    private val mainVM: GxybMainViewModel,
    private val searchText: MutableState<String>,
    private val expandedSearch: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // The literal strings "null" and "NULL" are sent as an empty query, so "NULL" becomes "".
        mainVM.searchCityMenu(
            searchText.value.let { if (it == "null" || it == "NULL") "" else it }
        )
        expandedSearch.value = true
    }
}
