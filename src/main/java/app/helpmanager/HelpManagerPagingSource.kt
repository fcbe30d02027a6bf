/*
 * Paging 3 source that loads help entries from the guide list endpoint through the repository's
 * request helper, using 1-based page numbers as keys. Before a page is returned, each entry gets
 * the response's guide URL as its download base, and changeFileList is called on it. Any exception
 * becomes LoadResult.Error.
 */
package app.helpmanager

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.HelpManageBean
import app.network.RepositoryProvider

class HelpManagerPagingSource(
    private val repository: HelpManagerRepository
) : PagingSource<Int, HelpManageBean>() {
    /**
     * A null refresh key makes a refresh load with a null key, so it restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HelpManageBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpManageBean> {
        val page = params.key ?: 1
        val size = params.loadSize
        val result = try {
            val response = repository.request({
                RepositoryProvider.apiService.getGuideList(page.toString(), size.toString())
                    .also {
                        it.data?.helpManageList?.forEach { helpManageBean ->
                            helpManageBean.downloadBaseUrl = it.data?.guideUrl
                            helpManageBean.changeFileList()
                        }
                    }
            }, { })

            val end = response.data?.helpManageList
            // Page 1 has no previous page, and page 3 points back to 2.
            val prevKey = if (page == 1) null else page - 1
            var nextKey: Int? = page + 1
            // With a loadSize of 20, a response of 13 items ends paging, while exactly 20 items
            // leaves nextKey at page + 1 and triggers one more load.
            if (end != null && end.size < size) {
                nextKey = null
            }
            // A null or empty list gives an empty page with no next key, which also ends paging.
            if (end == null || end.isEmpty()) {
                LoadResult.Page(
                    emptyList(),
                    prevKey,
                    null
                )
            } else {
                LoadResult.Page(
                    end,
                    prevKey,
                    nextKey
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
        return result
    }
}
