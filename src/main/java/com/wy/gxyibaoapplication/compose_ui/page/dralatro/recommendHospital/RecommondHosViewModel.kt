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
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class RecommondHosViewModel @Inject constructor(val repository: RecommondHosRepository):BaseViewModel() {
    var chosenPelbeVik:ChoosePelbeVik?=null
    val keywordState = MutableStateFlow<String?>(null)
    // 选择区域: the districts of the zone's city; 全部类型: the hospital types
    val areaState = MutableStateFlow<List<RecommondCountiesBean>>(emptyList())
    val hosTypeState = MutableStateFlow<List<RecommendHosType>>(emptyList())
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
        pagingSourceFactory = { RecommondHosPagingSource(repository,chosenPelbeVik) }
    ).flow.cachedIn(viewModelScope) // 缓存数据
    /**
     * Writes the filters onto the shared repository, then calls refresh() so the list loads again
     * through a new source holding that repository.
     */
    fun <T: Any> refreshRecommondHos(searchText: String,
                                 areaId: String,
                                 level: String,
                                 pagingItems: LazyPagingItems<T>
    ) {
        repository.searchText = searchText
        repository.areId = areaId
        repository.level = level
        pagingItems.refresh()
    }

    /**
     * Keeps the typed text; the list reloads only on search or a filter pick.
     */
    fun changeSearchText(searchText: String) {
        keywordState.value = searchText
    }

    /**
     * Reads the districts of the named city from the `gx_dir.json` asset. A blank name, or one no
     * city matches, gives an empty list.
     */
    fun getCityList(cityName: String?) {
        launchIO {
            val json = BaseApplication.instance!!.assets.open("gx_dir.json").bufferedReader().use { it.readText() }
            val cityList: ArrayList<RecommondCityBean>? =
                Gson().fromJson(json, object : TypeToken<ArrayList<RecommondCityBean>>() {}.type)
            var counties: List<RecommondCountiesBean> = emptyList()
            if (!cityName.isNullOrBlank()) {
                cityList?.forEach { city ->
                    if (city.name == cityName) counties = city.countieList
                }
            }
            areaState.value = counties
        }
    }

    /**
     * 医院类型 (hospitals_type dictionary) of the zone's backend.
     */
    fun getRecommendHospitalType() {
        launchIO {
            val response = repository.getRecommendHospitalType(chosenPelbeVik?.baseUrl.toString())
            response.data?.let { hosTypeState.value = it }
        }
    }
}
