package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

private class TopSearchWithType(
    private val viewModel: HomeViewModel,
    private val hzViewModel: HZActivityViewModel,
    private val searchText: MutableState<String>,
    private val searchType: MutableState<String>,
) : () -> Unit {
    override fun invoke(
        ) {
        // Text and type are read at tap time. If pelbeVikInfo is null, toString() sends the string
        // "null" as prefix and area id.
        viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString(),searchText.value, searchType.value)
    }
}
