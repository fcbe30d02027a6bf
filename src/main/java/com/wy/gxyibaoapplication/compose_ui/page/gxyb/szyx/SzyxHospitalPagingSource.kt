/*
 * Loads hospitals page by page for Paging, keyed by page number. Each load sends the repository's
 * current areaCode and searchText, along with the page and the load size as strings.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.HospitalBean
import com.wy.gxyibaoapplication.bean.SzyxHospitalBean

class SzyxHospitalPagingSource constructor(val repository: SzyxRepository) :
    PagingSource<Int, HospitalBean>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HospitalBean> {

        // A null key, as on the first load or a refresh, means page 0.
        val position = params.key ?: 0
        val pageSize = params.loadSize
        try {
            val resp: BaseHttpResponse<SzyxHospitalBean> = repository.getHospitalData(
                repository.areaCode, repository.searchText,
                "$position", "$pageSize"
            )
            val responseData = resp.data?.hospitalList

            // Page 0 has no earlier page, and every other page points one back.
            val prevKey = if (position == 0) null else position - 1

            var nextKey: Int? = position + 1
            // A short page ends paging, for example 7 items when 20 were requested.
            if (responseData != null && responseData.size < pageSize) {
                nextKey = null
            }

            // Null or empty data also ends paging.
            return if (responseData.isNullOrEmpty()) {
                LoadResult.Page(data = listOf(), prevKey = prevKey, nextKey = null)
            } else {
                LoadResult.Page(data = responseData, prevKey = prevKey, nextKey = nextKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, HospitalBean>): Int? {
        return null
    }
}
