package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.BaseViewModel
import velnenix.VelneNixPagingSource
import velnenix.VelneNixRepository

class VelneNixViewModel(val repository: VelneNixRepository) : BaseViewModel() {
    /**
     * Cached in viewModelScope so loaded pages survive configuration changes; each refresh builds
     * a new VelneNixPagingSource.
     */
    val pagingFlow = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { VelneNixPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)
}
