/*
 * Loads notices page by page for Paging 3. Each load calls repository.fetchBigPageMenu with the
 * baseUrl, baseUrlPrefix and deptId of choosePelbeVik, plus the page number and size as strings.
 * The returned list becomes a page with keys for the pages before and after it.
 */
package app.dralatro.news

import com.wy.gxyibaoapplication.compose_ui.page.dralatro.news.HZNotificationData
import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import repository.HZRepository

class NewsPagingSource(
    private val repository: HZRepository, private val choosePelbeVik: ChoosePelbeVik?
) : PagingSource<Int, HZNotificationData>() {

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HZNotificationData>): Int? {
        return null
    }

    // 这个方法用于获取key对应的数据
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HZNotificationData> {
        val tag = "myMsg"
        return try {
            val currentPage = params.key ?: 1
            val pageSize = params.loadSize
            Log.d(tag, "currentPage: $currentPage")
            Log.d(tag, "pageSize: $pageSize")

            // A null choosePelbeVik, or a null field in it, is sent as the text "null", because
            // toString is called on the nullable value.
            val response: BaseHttpResponse<Any?> = repository.fetchBigPageMenu(
                choosePelbeVik?.baseUrl.toString(),
                choosePelbeVik?.baseUrlPrefix.toString(),
                currentPage.toString(),
                pageSize.toString(),
                choosePelbeVik?.deptId.toString(),

                )

            // The cast checks only that data is an ArrayList; anything else throws and is turned
            // into LoadResult.Error below.
            val news = response.data as ArrayList<HZNotificationData>?
            val prevKey = if (currentPage == 1) null else currentPage - 1
            var nextKey: Int? = currentPage + 1
            // A short page ends paging: with pageSize 20, a reply of 7 items sets nextKey to null,
            // while 20 items give nextKey = currentPage + 1.
            if (news != null && news.size < pageSize)  nextKey = null// no more
            Log.d(tag, "preKey: $prevKey")
            Log.d(tag, "nextKey: $nextKey")
            if (news.isNullOrEmpty()) {
                nextKey = null
                Log.d(tag, "final nextKey: $nextKey")
                LoadResult.Page(data = emptyList<HZNotificationData>(), prevKey = prevKey, nextKey = nextKey)
            } else LoadResult.Page(data = news, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

}
