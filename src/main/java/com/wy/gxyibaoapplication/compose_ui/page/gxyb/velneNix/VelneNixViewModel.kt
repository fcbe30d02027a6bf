package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import com.beltadex.lib_common.viewModel.BaseViewModel

class VelneNixViewModel(val repository: VelneNixRepository) : BaseViewModel() {

    companion object {
        /**
         * The three feeds of ybj.gxzf.gov.cn: 通知公告, 政策法规, 政策解读.
         */
        const val TZGG = "tzgg"
        const val ZCFG = "zcfg"
        const val ZCJD = "zcjd"
    }

    /**
     * Cached in viewModelScope so loaded pages survive configuration changes; each refresh builds
     * a new VelneNixPagingSoure.
     */
    val velneNixInfoList = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { VelneNixPagingSoure(repository) }
    ).flow.cachedIn(viewModelScope)

    /**
     * The feed must be set before refresh(), otherwise the reload would fetch the previous one.
     */
    fun changeNewsType(newsType: String, items: LazyPagingItems<VelneNixInfo>? = null) {
        repository.newsType = newsType
        items?.refresh()
    }
}
