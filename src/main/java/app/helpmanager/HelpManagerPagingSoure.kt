/*
 * A paging source that loads help items through the repository. Its keys are page numbers starting
 * at 1, and the response handler it passes ignores the response.
 */
package app.helpmanager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.HelpManageBean

class HelpManagerPagingSoure(
    private val helpManagerRepository: HelpManagerRepository
) : PagingSource<Int, HelpManageBean>() {

    /**
     * A null refresh key makes load fall back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HelpManageBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpManageBean> {
        return try {
            val currentMonitor = params.key ?: 1
            // The loadSize set by the paging config is sent as the per-page count.
            val perPageSize = params.loadSize
            val response = helpManagerRepository.request(
                GetHelpInfoSuspendLambda(currentMonitor.toString(), perPageSize.toString()),
                IgnoreResponseLambda
            )
            val itemList = response.data?.helpManageList
            // For example, page 3 gives prevKey 2 and a starting nextKey of 4, while page 1 has no
            // previous page.
            val prevKey = if (currentMonitor == 1) null else currentMonitor - 1
            // -1 marks that there is no next page
            var nextKey = currentMonitor + 1
            // A short page, such as 7 items when 10 were requested, ends paging. A null or empty
            // list ends it too.
            if ((itemList?.size ?: 0) < perPageSize) {
                nextKey = -1
            }
            if (itemList.isNullOrEmpty()) {
                nextKey = -1
            }
            LoadResult.Page(
                data = itemList ?: listOf(),
                prevKey = prevKey,
                nextKey = if (nextKey == -1) null else nextKey
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
