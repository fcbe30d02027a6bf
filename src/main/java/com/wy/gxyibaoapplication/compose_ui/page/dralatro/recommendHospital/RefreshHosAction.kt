/*
 * Reloads the recommended hospital list with whatever search text, city and level the shared
 * states hold at that moment.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class RefreshHosAction(
    private val hosVM: RecommondHosViewModel,
    private val pagingDataList: LazyPagingItems<RecommendHospitalBean>,
    private val searchText: MutableState<String>,
    private val chooseCityType: MutableState<String>,
    private val chooseLevelType: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // The values are read at call time, not at construction, so later edits to the states are
        // picked up.
        hosVM.refreshRecommondHos(
            searchText.value,
            chooseCityType.value,
            chooseLevelType.value,
            pagingDataList
        )
    }
}
