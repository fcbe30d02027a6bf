package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import app.viewmodel.BaseViewModel
import stateflow.StateFlowFactory
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import hospital.ui.HospitalQuery
import hospital.ui.RecommendHosPagingSource

class RecommondHosViewModel(val repository: HospitalQuery):BaseViewModel() {
    var chosenPelbeVik:ChoosePelbeVik?=null
    val keywordState = StateFlowFactory.create<String?>(null)
    val areaState = StateFlowFactory.create<String?>(null)
    /**
     * Uses pages of 100 with a prefetch distance of 200. chosenPelbeVik is read whenever a new
     * paging source is built, so a change applies from the next refresh.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 100,
            prefetchDistance = 200,
            enablePlaceholders = false // 禁止加载占位项（可选）
        ),
        pagingSourceFactory = { RecommendHosPagingSource(repository,chosenPelbeVik) }
    ).flow.cachedIn(viewModelScope) // 缓存数据
    /**
     * Writes the filters onto the shared repository, then calls refresh() so the list loads again
     * through a new source holding that repository.
     */
    fun <T: Any> searchHospitals(searchText: String,
                                 areaId: String,
                                 level: String,
                                 collectAsLazyPagingItems: LazyPagingItems<T>
    ) {
        repository.searchText = searchText
        repository.areaId = areaId
        repository.level = level
        collectAsLazyPagingItems.refresh()
    }
}
