/*
 * Supplies pages of VelneNixInfo to the paging library. Each load picks a JSON file from the
 * repository's current category and the page key: key 0 selects the category's unnumbered file,
 * and key n selects the file suffixed with _n. The file is fetched through ApiHolder on the IO
 * dispatcher, and the items are returned with neighbouring keys. The category is read at load
 * time, so callers set repository.category before refreshing.
 */
package app.velnenix

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.log.Logger
import app.network.ApiHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VelneNixPagingSoure (
    val repository: VelneNixRepository
) : PagingSource<Int, VelneNixInfo>() {

    /**
     * Returning null makes every refresh restart at key 0, because a null key falls back to 0
     * below.
     */
    override fun getRefreshKey(state: PagingState<Int, VelneNixInfo>): Int? = null

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, VelneNixInfo> {
        return try {
            val pageNumber = params.key ?: 0
            // This holds the requested load size, despite its name, and is the threshold for a
            // full page.
            val category = params.loadSize
            val category2 = repository.category
            var url = ""

            when (category2) {
                "tzgg" -> {
                    url = if (pageNumber == 0) {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg.json"
                    } else {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/tzgg_${pageNumber}.json"
                    }
                }
                "zcfg" -> {
                    url = if (pageNumber == 0) {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcfg.json"
                    } else {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcfg_${pageNumber}.json"
                    }
                }
                "zcjd" -> {
                    url = if (pageNumber == 0) {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcjd.json"
                    } else {
                        "https://ybj.gxzf.gov.cn/fzlm_12869/zcxwjson/zcjd_${pageNumber}.json"
                    }
                }
            }

            val pagingdata = withContext(Dispatchers.IO) { ApiHolder.apiService.getByUrl(url) }
            val lists = pagingdata?.lists

            // Keys are consecutive page numbers: page 0 has no previous key, and page 3 gets
            // previous 2 and next 4.
            val preKey: Int? = if (pageNumber == 0) {
                null
            } else {
                pageNumber - 1
            }
            var nextKey: Int? = pageNumber + 1
            // A page with fewer items than requested ends paging: with loadSize 20 and 12 items,
            // nextKey becomes null.
            if (lists != null && lists.size < category) {
                nextKey = null
            }
            Logger.log("preKey: ${preKey}")
            Logger.log("nextKey: ${nextKey}")

            // A null or empty list gives an empty page with no next key, so paging stops there.
            if (lists.isNullOrEmpty()) LoadResult.Page(listOf(), preKey, null)
            else LoadResult.Page(lists, preKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
