/*
 * Feeds help entries page by page to the Paging library. Each load turns the requested page number
 * and load size into a repository call. It then builds a page whose neighbour keys steer further
 * loads, or it returns an error result when the call throws.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.HelpManageBean

class HelpManagerPagingSoure constructor(
    val repository: HelpManagerRepository
) : PagingSource<Int, HelpManageBean>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpManageBean> {
        try {
            // A null key means a first or refreshed load, so page numbering starts at 1.
            val nextPage = params.key ?: 1
            val pageSize = params.loadSize

            val baseResonse = repository.getHelpInfo(nextPage.toString(), pageSize.toString())

            val list = baseResonse.data?.helpManageList

            val prePageKey = if (nextPage == 1) null else nextPage - 1
            // A page shorter than the requested size counts as the last page. With loadSize 20,
            // page 2 returning 20 items gives prevKey 1 and nextKey 3, while 7 items gives nextKey
            // null.
            val nextPageKey = if (list == null || list.size < pageSize) null else nextPage + 1

            // A missing or empty list also ends paging, and it comes back as an empty page rather
            // than an error.
            return if (list.isNullOrEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = prePageKey,
                    nextKey = null
                )
            } else {
                LoadResult.Page(
                    data = list,
                    prevKey = prePageKey,
                    nextKey = nextPageKey
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception becomes LoadResult.Error, so the paged UI gets an error state instead
            // of the load crashing.
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again with a null key, which means page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HelpManageBean>): Int? {
        return null
    }

}
