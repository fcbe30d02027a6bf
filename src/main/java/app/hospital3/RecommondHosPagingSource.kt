/*
 * Serves RecommendHospital pages to the Paging library, keyed by a page index that starts at 0.
 * Each load reads the search text, area id and type from the repository's current fields and takes
 * the rows of one requestHospitals reply. A short or empty page ends paging, and any exception
 * becomes LoadResult.Error.
 */
package app.hospital3

import a2.LogUtil
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik

class RecommondHosPagingSource(
    private val repository: RecommendHosRequester,
    private val area: ChoosePelbeVik?
) : PagingSource<Int, RecommendHospital>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendHospital> {
        return try {
            // A null key starts at page 0. This happens on the first load and on every refresh,
            // because getRefreshKey returns null.
            val currentPage = params.key ?: 0
            val pageSize = params.loadSize

            LogUtil.d("currentPage=$currentPage searchText=${repository.token}  areaId=${repository.cityCode} type=${repository.keyword}")

            // When area is null, baseUrl is sent as the text "null".
            val hospitals = repository.requestHospitals(
                baseUrl = area?.baseUrl.toString(),
                currentPage = currentPage.toString(),
                pageSize = pageSize.toString(),
                searchText = repository.token.toString(),
                areaId = repository.cityCode.toString(),
                type = repository.keyword.toString(),
                callback = HospitalRequestCallback
            )?.rows

            val prevKey = if (currentPage == 0) null else currentPage - 1
            var nextKey: Int? = currentPage + 1

            // 如果返回的结果小于请求的 pageSize，则表示没有更多数据了
            if (hospitals != null && hospitals.size < pageSize) {
                nextKey = null
            }
            // 判断数据是否为空或者size为0，如果为空或者size为0，表示加载完毕
            if (hospitals.isNullOrEmpty()) {
                nextKey = null
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Page(
                    data = hospitals,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RecommendHospital>): Int? {
        return null
    }
}
