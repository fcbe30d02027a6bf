/*
 * Feeds the paging library one page of pharmacies per load, using zero-based page numbers as keys.
 * Each load reads the filter fields from the PharmacyRequestHandler at that moment, so changing
 * them affects the next load. The base URLs come from the optional ChoosePelbeVik.
 */
package app.hospital3

import util.Logger
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik

 class RecommendPagingSource(
    private val repository: PharmacyRequestHandler,
    private val pelbeVik: ChoosePelbeVik?
) : PagingSource<Int, Any>() {

    /**
     * With no refresh key, a refresh starts again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        try {
            // The first load has no key, so paging starts at page 0.
            val currentPage  = params.key ?: 0
            val pageSize = params.loadSize

            Logger.log("currentPage=${currentPage} searchText=${repository.province} " +
                     " areaId=${repository.city} type=${repository.hospitalName}" +
                     " label=${repository.pharmacyType} administrativeArea=${repository.keyword}")

            val response = repository.requestPharmacyList(

                baseUrl = "${pelbeVik?.baseUrl.toString()}",
                baseUrl2 = "${pelbeVik?.baseUrlPrefix.toString()}",
                pageNo = currentPage.toString(),
                pageSize = pageSize.toString(),
                searchText = repository.province.toString(),
                areaId = repository.city.toString(),
                type = repository.hospitalName.toString(),
                label = repository.pharmacyType.toString(),
                administrativeArea = repository.keyword.toString()
            )
            // A null response stays null. A response of any other type throws here and ends up as
            // LoadResult.Error.
            val recommendPharmacy = response as RecommendPharmacy?
            val currentData = recommendPharmacy?.pharmacyList
            // For page 3, prevKey is 2 and nextKey starts at 4. Page 0 has no previous page.
            val prevKey = if (currentPage == 0) null else currentPage - 1
            var nextKey: Int? = currentPage + 1

            // A short page means there is nothing more to load
            if(currentData != null && currentData.size < pageSize) { nextKey = null }


            // Only a non-empty list is returned as real data.
            if (currentData != null) {
                if (currentData.isNotEmpty()) {
                    return LoadResult.Page(
                        data = currentData as List<Any>,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
            }
            // A null or empty list ends paging forward.
            nextKey = null
            return LoadResult.Page(
                data = emptyList<HospitalInfo>(),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure becomes an error result, which lets the paging UI show it and retry,
            // rather than crashing.
            return LoadResult.Error(e)
        }
    }
}
