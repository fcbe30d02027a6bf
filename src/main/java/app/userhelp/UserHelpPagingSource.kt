/*
 * Loads help entries page by page through the repository, keeping the search question from the
 * latest refresh for all pages after it. Pages are zero-based. A page shorter than the load size,
 * or an empty page, ends the list. Any exception is returned as LoadResult.Error rather than
 * thrown.
 */
package app.userhelp

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.util.Logger

class UserHelpPagingSource(
    private val repository: UserHelpRepository
) : PagingSource<Int, UserHelpData>() {
    private var query: String? = null

    // 获取刷新时的key
    override fun getRefreshKey(state: PagingState<Int, UserHelpData>): Int? {
        // Null makes every refresh start again at page 0.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserHelpData> {
        return try {
            // 获取当前页码，默认为0
            val currentPage = params.key ?: 0
            // 每页数据量
            val pageSize = params.loadSize
            // Only a Refresh copies the repository's question, so appended pages keep the query of
            // the search they belong to.
            if (params is LoadParams.Refresh) query = repository.ask
            Logger.info("currentPage=$currentPage ask=$query")
            // 获取用户帮助信息
            val result = repository.requestOnly(FetchUserHelpCoroutine(currentPage.toString(), pageSize.toString(), query), ResponseIgnorer)
            val dataList = result.data
            // The repository query is taken by the first load; this source keeps it for later pages.
            if(repository.ask != null)
                repository.ask = null
            // 计算上一页和下一页key
            val prevKey = if (currentPage == 0) null else currentPage - 1
            // With pageSize 20 at page 2, prevKey is 1 and nextKey 3; if only 13 items return,
            // nextKey becomes null.
            var nextKey: Int? = currentPage + 1
            if(dataList != null && dataList.size < pageSize)
                nextKey = null
            // Null or empty data gives an empty page with no next key.
            if (dataList.isNullOrEmpty()) {
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = prevKey,
                    nextKey = null
                )
            } else {
                dataList.map { item ->
                    item.buildFileUrls()
                }
            }
            LoadResult.Page(
                data = dataList,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // An Error result lets the paging UI show the failure and offer a retry.
            LoadResult.Error(e)
        }
    }
}
