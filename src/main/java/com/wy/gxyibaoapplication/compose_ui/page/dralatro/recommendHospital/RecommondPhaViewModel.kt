package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import app.viewmodel.BaseViewModel
import stateflow.StateFlowFactory
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import hospital.ui.PharmacyQuery
import hospital.ui.RecommendPhaPagingSource

class RecommondPhaViewModel(val repository: PharmacyQuery):BaseViewModel() {
    var chosenPelbeVik:ChoosePelbeVik?=null
    val keywordState = StateFlowFactory.create<String?>(null)
    /**
     * Uses pages of 100 with a prefetch distance of 200. chosenPelbeVik is read whenever a new
     * paging source is built, so a change applies from the next refresh.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 200,
            enablePlaceholders = false
        ),
        pagingSourceFactory = { RecommendPhaPagingSource(repository,chosenPelbeVik) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Writes all filters onto the shared repository, and areaId may be null. Then refresh()
     * reloads the list through a new source holding that repository.
     */
    fun <T :Any> searchPharmacies(
        searchText: String,
        areaId: String?,
        level: String,
        label: String,
        administrativeArea: String,
        collectAsLazyPagingItems: LazyPagingItems<T>
    ) {
        repository.searchText = searchText
        repository.areaId = areaId
        repository.level = level
        repository.label = label
        repository.administrativeArea = administrativeArea
        collectAsLazyPagingItems.refresh()
    }
}
