/*
 * Loads help entries page by page for Paging, using zero-based page numbers as keys. A refresh
 * copies the repository's search text into this source, and later appends reuse that stored query.
 * The repository's copy is cleared once a fetch returns. Each item gets changeFileList before its
 * page is handed on, and any exception becomes a LoadResult.Error.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.beltadex.lib_common.util.LogUtil

class UserHelpPagingSource(val repository: UserHelpRepository) : PagingSource<Int, UserHelpData>() {
    /**
     * Written only on refresh loads; until the first refresh it stays null, and the request is
     * then sent with a null query.
     */
    private var query: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserHelpData> {
        try {
            // 从请求参数那里获取页码, 请求成功后返回上一页和下一页标识
            val currentPage = params.key ?: 0
            val pageSize = params.loadSize
            if (params is LoadParams.Refresh) query = repository.searchText
            LogUtil.Logi("currentPage=$currentPage ask=$query")
            val data = repository.getUserHelpData(currentPage.toString(), pageSize.toString(), query)
            val bean = data.data
            // The repository's search text is taken by the first load; this source keeps it for
            // later pages.
            if (repository.searchText != null) {
                repository.searchText = null
            }
            // 获取上一页
            val prevKey = if (currentPage == 0) null else currentPage - 1
            // 获取下一页
            var nextKey: Int? = currentPage + 1
            // A short page ends paging: with pageSize 20, a page of 7 items sets nextKey to null,
            // while exactly 20 items keeps currentPage + 1 and triggers one more request.
            if (bean != null && bean.size < pageSize) {
                nextKey = null
            }
            return if (!bean.isNullOrEmpty()) {
                bean.forEach { item ->
                    item.changeFileList()
                }
                LoadResult.Page(
                    data = bean,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                // An empty or null result also stops forward paging, but a page above 0 still
                // offers a previous key.
                LoadResult.Page(emptyList(), prevKey, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh fall back to the default key, so it restarts from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, UserHelpData>): Int? {
        return null
    }
}
