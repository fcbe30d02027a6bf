package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import app.melrofen.areaListLoader
import app.melrofen.userH5Loader
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxAreaBean
import kotlinx.coroutines.flow.MutableStateFlow

class SzyxViewModel(
    val repository: SzyxRepository,
) : BaseViewModel() {

    val selected = MutableStateFlow<Any?>(null)

    /**
     * The areas of the dropdown, "全部" (code "-1") first once loaded.
     */
    val cityChooseArr = MutableStateFlow<ArrayList<SzyxAreaBean>>(arrayListOf())

    /**
     * Each page holds twenty items. The next page starts loading once the user is within twenty
     * items of the end.
     */
    val dataPagingList = Pager(
        config = PagingConfig(pageSize = 20, initialLoadSize = 20, prefetchDistance = 20),
        pagingSourceFactory = { SzyxHospitalPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    fun getSzyxArearList() {
        launchIO { areaListLoader(this@SzyxViewModel) }
    }

    fun changeSearch(searchText: String) {
        repository.searchText = searchText
    }

    /**
     * Searching by name drops the area filter, so the two never stack.
     */
    fun getHospitalDataBySearch(searchText: String, items: LazyPagingItems<HospitalBean>) {
        repository.searchText = searchText
        repository.areaCode = null
        items.refresh()
    }

    /**
     * Choosing an area (null for all) drops the name filter.
     */
    fun getHospitalDataByAreaCode(areaCode: String?, items: LazyPagingItems<HospitalBean>) {
        repository.areaCode = areaCode
        repository.searchText = null
        items.refresh()
    }

    /**
     * The hospital the user picked; kept while its imaging page is open.
     */
    fun uploadSelectHospital(bean: HospitalBean) {
        selected.value = bean
    }

    /**
     * The patient's imaging page at this hospital, opened in gxyb_szyx_web_h5.
     */
    fun getUserSzyxH5(hosCode: String?, idCard: String?, navCtrl: NavHostController) {
        launchIO { userH5Loader(this@SzyxViewModel, hosCode.toString(), idCard.toString(), navCtrl) }
    }
}
