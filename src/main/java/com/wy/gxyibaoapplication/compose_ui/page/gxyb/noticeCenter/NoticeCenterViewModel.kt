package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notice.NoticeCenterPagingSource
import notice.NoticeCenterRepository

class NoticeCenterViewModel(
    val repository: NoticeCenterRepository,
) : BaseViewModel() {

    sealed class UiAction {
        object Idle : UiAction()
        object Loading : UiAction()
        object Failed : UiAction()
    }

    /**
     * cachedIn(viewModelScope) shares loaded pages among collectors until the view model is
     * cleared. The factory builds a fresh source on every invalidation.
     */
    val notices = Pager(
        config = PagingConfig(pageSize = 20, prefetchDistance = 20),
        pagingSourceFactory = { NoticeCenterPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    val state = MutableStateFlow<UiAction>(UiAction.Idle)
    val detail = MutableStateFlow<Any?>(null)

    /**
     * The value is set inside a launched coroutine, so it lands after dispatch returns.
     */
    fun dispatch(action: UiAction) {
        viewModelScope.launch { state.value = action }
    }
}
