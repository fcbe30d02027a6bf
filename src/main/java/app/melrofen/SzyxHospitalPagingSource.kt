/*
 * Loads hospital list pages for Paging, keyed by a zero-based page number. Because getRefreshKey
 * returns null, every refresh restarts at page 0. Each load requests params.loadSize items through
 * the repository, passing the page number and size as strings, and turns the reply's hospitalList
 * into a Page. Any exception is printed and returned as LoadResult.Error, so Paging reports it
 * instead of crashing.
 */
package app.melrofen

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean

/**
 * 医院分页数据源，用于为医院列表提供分页数据加载能力。
 *
 * @param repository 数据仓库，用于从数据源中获取医院信息。
 */
class SzyxHospitalPagingSource(private val repository: SzyxRepository) :
    PagingSource<Int, HospitalBean>() {

    /**
     * 获取刷新时使用的键值。
     *
     * @param state 分页状态对象，包含了分页加载的相关信息。
     * @return 始终返回null。
     */
    override fun getRefreshKey(state: PagingState<Int, HospitalBean>): Int? =
        null

    /**
     * 异步加载函数，用于从指定的数据源加载数据。
     * 此函数是PagingSource的实现，用于处理数据的分页加载逻辑。
     *
     * @param params 包含了加载数据所需的上下文信息，如页码和页面大小。
     * @return 返回一个LoadResult，表示数据加载的结果，结果可以是成功加载的页面数据或者错误信息。
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HospitalBean> {
        return try {
            val nextPage = params.key ?: 0 // 当前页码（初始为 0）
            val pageSize = params.loadSize // 页面大小
            // 调用网络请求获取数据
            val data = repository.request<SzyxHospitalBean>(
                HospitalDataLambda(
                    repository.baseUrl ?: "",
                    repository.endpoint ?: "",
                    "$nextPage",
                    "${pageSize}"
                ),
                IgnoreHospitalResponse()
            ).data
            val hospitalList = data?.hospitalList
            // Example: on page 2 with loadSize 20, a reply of 12 items sets nextKey to null, while
            // a reply of 20 items leaves it at 3.
            var nextKey: Int? = nextPage + 1
            // 不足一页时没有下一页
            if (hospitalList != null && hospitalList.size < pageSize) nextKey = null
            // A null or empty list gives an empty page with no next key; prevKey is null only for
            // page 0, so page 3 gets prevKey 2.
            LoadResult.Page(
                data = if (hospitalList.isNullOrEmpty()) emptyList() else hospitalList, // 当前页数据
                prevKey = if (nextPage == 0) null else nextPage - 1, // 前一页页码
                nextKey = if (hospitalList.isNullOrEmpty()) null else nextKey // 下一页页码
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e) // 返回错误信息
        }
    }
}
