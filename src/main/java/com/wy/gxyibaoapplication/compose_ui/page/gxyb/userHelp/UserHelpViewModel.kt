package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ui.userhelp.UserHelpPagingSource
import ui.userhelp.UserHelpRepository

class UserHelpViewModel(
    val repository: UserHelpRepository,
) : BaseViewModel() {

    private val query = MutableStateFlow("")

    /**
     * Each page holds 100 items. More are fetched when the user is within 200 items of an end,
     * about two pages ahead.
     */
    val helps = Pager(
        config = PagingConfig(pageSize = 100, prefetchDistance = 200),
        pagingSourceFactory = { UserHelpPagingSource(repository) }
    ).flow.cachedIn(viewModelScope)
}
