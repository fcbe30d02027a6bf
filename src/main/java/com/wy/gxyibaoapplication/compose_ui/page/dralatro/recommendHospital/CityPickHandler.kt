/*
 * Handles a city choice by storing its label and value, then reloading the hospital list through
 * the view model with the current search text and level filter.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class CityPickHandler(
    private val hosVM: RecommondHosViewModel,
    private val pagingDataList: LazyPagingItems<RecommendHospitalBean>,
    private val chooseCityDescrip: MutableState<String>,
    private val chooseCityType: MutableState<String>,
    private val searchText: MutableState<String>,
    private val chooseLevelType: MutableState<String>,
) : (String, String) -> Unit {
    override fun invoke(descrip: String, value: String) {
        chooseCityDescrip.value = descrip
        chooseCityType.value = value
        // chooseCityType is read after it is assigned, so the refresh uses the new city together
        // with the unchanged level.
        hosVM.refreshRecommondHos(
            searchText.value,
            chooseCityType.value,
            chooseLevelType.value,
            pagingDataList
        )
    }
}
