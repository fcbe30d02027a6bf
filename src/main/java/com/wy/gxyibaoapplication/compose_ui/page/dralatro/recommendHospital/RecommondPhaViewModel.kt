package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean.RecommondCityBean
import com.wy.gxyibaoapplication.compose_ui.page.dralatro.bean.RecommondCountiesBean
import hospital.ui.PharmacyQuery
import hospital.ui.RecommendPhaPagingSource
import kotlinx.coroutines.flow.MutableStateFlow

class RecommondPhaViewModel(val repository: PharmacyQuery):BaseViewModel() {
    var chosenPelbeVik:ChoosePelbeVik?=null
    // the districts of the zone's city, shown by the "city" filter panel
    val keywordState = MutableStateFlow<List<RecommondCountiesBean>?>(null)
    /**
     * Uses pages of 100 with a prefetch distance of 200. chosenPelbeVik is read whenever a new
     * paging source is built, so a change applies from the next refresh.
     */
    val pagingFlow = Pager(
        config = PagingConfig(
            pageSize = 100,
            initialLoadSize = 100,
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
        repository.type = level
        repository.label = label
        repository.administrativeArea = administrativeArea
        collectAsLazyPagingItems.refresh()
    }

    /**
     * Reads the districts of the city with this area id from the `gx_dir.json` asset. A blank id,
     * or one no city matches, gives an empty list.
     */
    fun getCityList(areaId: String?) {
        val json = BaseApplication.instance!!.assets.open("gx_dir.json").bufferedReader().use { it.readText() }
        val cityList: ArrayList<RecommondCityBean>? =
            Gson().fromJson(json, object : TypeToken<ArrayList<RecommondCityBean>>() {}.type)
        keywordState.value = cityList?.firstOrNull { !areaId.isNullOrBlank() && it.id == areaId }?.countieList ?: emptyList()
    }
}
