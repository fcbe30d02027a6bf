/*
 * Pages pharmacy results for Paging 3: each load reads the current filters from the query object,
 * requests one page by number and size, and derives the previous and next page numbers from how
 * many items came back.
 */
package hospital.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik
import com.beltadex.lib_common.util.LogUtil

/**
 * 推荐药店分页数据源：查询条件取自 [repository]，请求地址取自 [chosenPelbeVik]。
 */
class RecommendPhaPagingSource(
    val repository: PharmacyQuery,
    val chosenPelbeVik: ChoosePelbeVik?,
) : PagingSource<Int, PharmacyInfo>() {

    /**
     * Returning null makes a refresh use the Pager's initial key instead of a page near the items
     * being viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, PharmacyInfo>): Int? =
        null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PharmacyInfo> =
        try {
            // 首页 key 为 null，按 0 处理
            val currentPage = params.key ?: 0
            val pageSize = params.loadSize
            LogUtil.Logi(
                "currentPage=" + currentPage +
                        " searchText=" + repository.searchText +
                        "  areaId=" + repository.areaId +
                        " type=" + repository.type +
                        " label=" + repository.label +
                        " administrativeArea=" + repository.administrativeArea,
            )

            // A null chosenPelbeVik or baseUrl becomes the text "null" in the request.
            val baseUrl = chosenPelbeVik?.baseUrl.toString()
            val resp = repository.loadPharmacies(
                baseUrl,
                currentPage.toString(),
                pageSize.toString(),
                repository.searchText.toString(),
                repository.areaId.toString(),
                repository.type.toString(),
                repository.label.toString(),
                repository.administrativeArea.toString(),
                PharmacyErrorHandler,
            )

            val list = resp?.list
            // Example with pageSize 20: page 0 returning 20 items gives prev null and next 1; page
            // 3 returning 7 items gives prev 2 and next null.
            val prevPage = if (currentPage == 0) null else currentPage - 1
            var nextPage: Int? = currentPage + 1
            // 不足一页说明已到末页
            if (list != null && list.size < pageSize) {
                nextPage = null
            }
            // A null response or an empty list yields an empty page with no next key, which stops
            // further appends.
            if (list.isNullOrEmpty()) {
                nextPage = null
                LoadResult.Page(emptyList(), prevPage, nextPage)
            } else {
                LoadResult.Page(list, prevPage, nextPage)
            }
        } catch (e: Exception) {
            // Any exception from the request becomes LoadResult.Error, so Paging can report it and
            // allow a retry instead of the app crashing.
            e.printStackTrace()
            LoadResult.Error(e)
        }
}
