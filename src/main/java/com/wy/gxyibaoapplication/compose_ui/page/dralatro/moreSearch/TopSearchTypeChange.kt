/*
 * Handles a chosen search type label by storing its type code and re-running the menu search with
 * the current text. The label maps to a code: 全部 to empty, 办理 to 1 and 查询 to 2. That code goes
 * into searchType and is also passed to getSearchMenuData.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

private class TopSearchTypeChange(
    private val viewModel: HomeViewModel,
    private val hzViewModel: HZActivityViewModel,
    private val searchType: MutableState<String>,
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(typeLabel: String) {
        // Any other label matches no branch, so it changes neither the state nor the search.
        when (typeLabel) {
            "全部" -> {
                searchType.value = ""
                viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString(),searchText.value, "")
            }
            "办理" -> {
                searchType.value = "1"
                viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString(),searchText.value, "1")
            }
            "查询" -> {
                searchType.value = "2"
                viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString(),searchText.value, "2")
            }
        }
    }
}
