/*
 * Handles a level choice by storing its label and value, then reloading the hospital list with the
 * current search text, the city filter and the new level.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

class LevelPickHandler(
    private val hosVM: RecommondHosViewModel,
    private val pagingDataList: LazyPagingItems<RecommendHospitalBean>,
    private val chooseLevelDescrip: MutableState<String>,
    private val chooseLevelType: MutableState<String>,
    private val searchText: MutableState<String>,
    private val chooseCityType: MutableState<String>,
) : (String, String) -> Unit {
    override fun invoke(descrip: String, type: String) {
        chooseLevelDescrip.value = descrip
        chooseLevelType.value = type
        // The arguments follow the same order as in the city handler: search text, city, level,
        // then the paging items to refresh.
        hosVM.refreshRecommondHos(
            searchText.value,
            chooseCityType.value,
            chooseLevelType.value,
            pagingDataList
        )
    }
}
