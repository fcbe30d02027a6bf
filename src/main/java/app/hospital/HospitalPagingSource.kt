/*
 * Loads hospitals page by page, keyed by zero-based page number, and sends the repository's userId
 * and token to listSzyxHospitals. Any exception becomes LoadResult.Error.
 */
package app.hospital

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.HospitalBean
import app.network.ApiHolder

class HospitalPagingSource(val repository: SzyxRepository) :
    PagingSource<Int, HospitalBean>() {

    override fun getRefreshKey(state: PagingState<Int, HospitalBean>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HospitalBean> {
        try {
            // A null key, as on the first load, is read as page 0.
            val pageNumIndex: Int = params.key ?: 0
            val pageSize: Int = params.loadSize

            val response = repository.request({
                val response = ApiHolder.apiService.listSzyxHospitals(
                    repository.userId,
                    repository.token,
                    pageNumIndex.toString(),
                    pageSize.toString()
                )
                // Copies the shared imgUrl into each hospital, so every item carries its image
                // base URL.
                response.data?.hospitalList?.forEach { it.imgBaseUrl = response.data?.imgUrl }
                response
            }, BaseResponseIgnorer)

            val hospitals = response.data?.hospitalList

            // 上一页面
            val prevKey = if (pageNumIndex == 0) null else pageNumIndex - 1

            // 下一页
            val nextKey: Int? = if (hospitals != null && hospitals.size < pageSize) null else pageNumIndex + 1

            // A null or empty page ends paging. A short page also sets nextKey to null. For
            // example, page 2 with loadSize 20 and 20 items gives nextKey 3, while 15 items gives
            // null.
            if (hospitals == null || hospitals.isEmpty()) {
                return LoadResult.Page(emptyList(), prevKey, null)
            }

            return LoadResult.Page(hospitals, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }
}
