package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.melrofen.SzyxHospitalPagingSource
import app.melrofen.SzyxRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SzyxViewModel(
    val repository: SzyxRepository,
) : BaseViewModel() {

    val selected = MutableStateFlow<Any?>(null)

    /**
     * Each page holds twenty items. The next page starts loading once the user is within twenty
     * items of the end.
     */
    val hospitals = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 20),
        pagingSourceFactory = { SzyxHospitalPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)
}
