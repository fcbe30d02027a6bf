/*
 * Holds the notice-centre route's state: which of its three screens shows, a paged message list
 * and the latest system message. Screen changes go through dispatch. getSystemMsgData builds a
 * fetcher around this view model, invokes it and suspends until that call returns.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.beltadex.lib_common.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import notice.NoticeCenterSystemMsgFetcher

class NoticeCenterViewModel(
    val repository: NoticeCenterRepository,
) : BaseViewModel() {

    /**
     * The three screens of the notice-centre route: summary, system list, message detail.
     */
    sealed class NoticeCenterViewState {
        object NoticeCenter : NoticeCenterViewState()
        object SystemList : NoticeCenterViewState()
        object MsgDetail : NoticeCenterViewState()
    }

    /**
     * Both the first load and later loads are pages of 20. cachedIn keeps loaded pages for as long
     * as the view model lives, and each refresh gets a new source over the same repository.
     */
    val dataPagingList = Pager(
        config = PagingConfig(pageSize = 20, initialLoadSize = 20, prefetchDistance = 20),
        pagingSourceFactory = { NoticeCenterViewPagingSoure(repository) }
    ).flow.cachedIn(viewModelScope)

    val viewState = MutableStateFlow<NoticeCenterViewState>(NoticeCenterViewState.NoticeCenter)

    /**
     * The latest system message, shown on the summary row; null until one is loaded.
     */
    val noticeCenterData = MutableStateFlow<NoticeCenterInfo?>(null)

    fun dispatch(action: NoticeCenterViewState) {
        viewModelScope.launch { viewState.value = action }
    }

    suspend fun getSystemMsgData() {
        NoticeCenterSystemMsgFetcher(this)()
    }
}
