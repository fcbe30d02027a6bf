/*
 * Paging source that loads notices from NoticeCenterRepository using a 1-based page number as the
 * key. Because getRefreshKey returns null, a refresh restarts from the initial key, which defaults
 * to 1 when none is given.
 */
package notice

import androidx.paging.PagingSource
import androidx.paging.PagingState

class NoticeCenterViewPagingSoure(
    private val repository: NoticeCenterRepository,
) :
    PagingSource<Int, NoticeCenterInfo>() {

    override fun getRefreshKey(state: PagingState<Int, NoticeCenterInfo>): Int? = null

    /**
     * 从flow中发出的每次请求给我们最大加载大小和起始页码(加载大小可能与页面大小不匹配)
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NoticeCenterInfo> {
        return try {
            val position = params.key ?: 1
            val loadSize = params.loadSize
            val noticeCenterResponse = repository.getNoticeCenterData(position.toString(), loadSize.toString())

            val list = noticeCenterResponse.data?.data2?.noticeCenterList

            // 计算上一页的key
            val prevKey = if (position == 1) null else position - 1

            // 计算下一页的key
            var nextKey: Int? = position + 1
            // A short page marks the last page. For example, 12 items when loadSize is 20 sets
            // nextKey to null, while a full page of 20 loaded with key 3 gives nextKey 4.
            if (list != null && list.size < loadSize) {
                nextKey = null // 表示没有更多页面了
            }
            // A null or empty list produces an empty page, which also ends paging.
            if (list.isNullOrEmpty()) {
                nextKey = null // 列表为空时返回空页
                LoadResult.Page(emptyList(), prevKey, nextKey)
            } else {
                LoadResult.Page(list, prevKey, nextKey)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            LoadResult.Error(exception)
        }
    }
}
