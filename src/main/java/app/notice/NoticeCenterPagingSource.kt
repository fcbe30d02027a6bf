/*
 * Paging source that loads notice pages from NoticeCenterRepository, using page numbers as keys
 * that start at 1 and step by one.
 */
package app.notice

import androidx.paging.PagingSource
import androidx.paging.PagingState

class NoticeCenterPagingSource(
    private val repository: NoticeCenterRepository
) : PagingSource<Int, NoticeCenterInfo>() {

    /**
     * Returning null means a refresh loads again from page 1, since load treats a null key as 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NoticeCenterInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoticeCenterInfo> {
        return try {
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            val response =
                repository.getNoticeCenterData(currentPage.toString(), pageSize.toString())
            val responseData = response.data
            val data = responseData?.data
            val list = data?.list
            val prevKey = if (currentPage == 1) null else currentPage - 1
            // A short page ends paging: with loadSize 20, a page of 12 items gives nextKey null,
            // while a full page of 20 gives currentPage + 1.
            val nextKey = if (list == null || list.size < pageSize) {
                null
            } else {
                currentPage + 1
            }
            if (list == null || list.isEmpty()) {
                LoadResult.Page(emptyList(), prevKey, null)
            } else {
                LoadResult.Page(list, prevKey, nextKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

}
