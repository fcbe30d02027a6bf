package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.beltadex.lib_common.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class UserHelpViewModel(
    val repository: UserHelpRepository,
) : BaseViewModel() {

    private val query = MutableStateFlow("")

    /**
     * Each page holds 100 items. More are fetched when the user is within 200 items of an end,
     * about two pages ahead.
     */
    val userHelpPagingList = Pager(
        config = PagingConfig(pageSize = 100, initialLoadSize = 100, prefetchDistance = 200),
        pagingSourceFactory = { UserHelpPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Puts the query on the repository, then refresh() loads the list again through a new source
     * that sends it as "ask".
     */
    fun getUserHelpDataBySearch(searchText: String, items: LazyPagingItems<UserHelpData>) {
        repository.searchText = searchText
        items.refresh()
    }
}
