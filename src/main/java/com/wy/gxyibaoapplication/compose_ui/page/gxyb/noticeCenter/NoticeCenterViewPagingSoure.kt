/*
 * Pages notices from NoticeCenterRepository with 1-based page numbers as keys. Each load sends the
 * page number and load size as strings. It returns that page's notices with the previous and next
 * keys. Any exception becomes LoadResult.Error.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import androidx.paging.PagingSource
import androidx.paging.PagingState

class NoticeCenterViewPagingSoure(val repository: NoticeCenterRepository) :
    PagingSource<Int, NoticeCenterInfo>() {

    /**
     * A null key makes a refresh start again from page 1, through the null-key default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, NoticeCenterInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoticeCenterInfo> {
        return try {
            val page = params.key ?: 1
            val response =
                repository.getNoticeCenterData(page.toString(), params.loadSize.toString())
            val list = response.data?.data2?.noticeCenterList
            val prevKey = if (page == 1) null else page - 1
            var nextKey: Int? = page + 1
            // A short page ends paging: with loadSize 20 and 7 items, nextKey becomes null.
            if (list != null && list.size < params.loadSize) {
                //列表长度不够了，说明已经到底了，下一页为空
                nextKey = null
            }
            // A missing or empty list gives an empty page with no next key.
            return if (list != null && !list.isEmpty()) {
                LoadResult.Page(list, prevKey, nextKey)
            } else {
                nextKey = null
                LoadResult.Page(emptyList(), prevKey, nextKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
