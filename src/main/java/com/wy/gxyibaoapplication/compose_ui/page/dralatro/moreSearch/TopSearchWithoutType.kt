package com.wy.gxyibaoapplication.compose_ui.page.dralatro.moreSearch

import androidx.compose.runtime.MutableState

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel

private class TopSearchWithoutType(
    private val viewModel: HomeViewModel,
    private val hzViewModel: HZActivityViewModel,
    private val searchText: MutableState<String>,
) : () -> Unit {
    /**
     * Same request as the typed search but with an empty type. A null pelbeVikInfo sends "null"
     * strings.
     */
    override fun invoke() { viewModel.getSearchMenuData(hzViewModel.pelbeVikInfo?.baseUrlPrefix.toString(), hzViewModel.pelbeVikInfo?.areaId.toString(),searchText.value, "") }
}
