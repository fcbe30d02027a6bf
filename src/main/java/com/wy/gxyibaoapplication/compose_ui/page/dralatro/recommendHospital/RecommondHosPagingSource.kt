/*
 * Loads recommended hospitals page by page for the Paging library, keyed by item offset. Each load
 * turns the offset into a page number and asks the repository for that page. The request carries
 * the repository's current search text, area and level, plus base URL parts from pelbeVikInfo. It
 * then builds the previous and next offsets; a short or empty result stops forward paging, and
 * failures become an error result.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.ChoosePelbeVik

/**
 * @description: 推荐医院列表分页加载
 */
class RecommondHosPagingSource(
    val repository: RecommondHosRepository,
    val pelbeVikInfo:ChoosePelbeVik?
) : PagingSource<Int, RecommendHospitalBean>() {


    /**
     * Returning null makes every refresh restart from offset 0, the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, RecommendHospitalBean>): Int? {
        // 根据场景设置key
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecommendHospitalBean> {
        return try {
            // key以条为单位(偏移量), currentPage以页为单位
            // 如果没有key传过来就视为第一页
            val offset = params.key ?: 0
            // 每页加载的数量
            val loadSize = params.loadSize
            // E.g. offset 40 with loadSize 20 gives page 2.
            val currentPage = offset / loadSize
            LogUtil.Logi("currentPage=$currentPage searchText=${repository.searchText}  areaId=${repository.areId} type=${repository.level}")

            var hosList = repository.getRecommondHosList(
                pelbeVikInfo?.baseUrl.toString(),
                pelbeVikInfo?.baseUrlPrefix.toString(),
                currentPage.toString(), loadSize.toString(),
                repository.searchText.toString(), repository.areId.toString(), repository.level.toString()
            )

            val rsHospitalList =hosList?.hosList
            // 返回为null时将key设置为null, 前面不能更新数据,并且禁止上拉加载时
            val nextPage = if (offset == 0) null else offset - loadSize
            // 返回回去的数量 小于limit 下一页的key 设置为null,后面不能更新数据,并且禁止下拉加载时（说明这个已经是最后一页了）
            var nextKey: Int? = offset + loadSize
            // Fewer items than requested, e.g. 7 of 20, marks the last page.
            if (rsHospitalList != null && rsHospitalList.size < loadSize) {
                nextKey = null;
            }
            if (rsHospitalList == null || rsHospitalList.isEmpty()) {
                nextKey = null;
                LoadResult.Page(
                    data = listOf(),
                    prevKey = nextPage,
                    nextKey = nextKey
                )
            } else {
                LoadResult.Page(
                    data = rsHospitalList,
                    prevKey = nextPage,
                    nextKey = nextKey
                )
            }
        } catch (e: Exception) {
            // Any exception, including one from the repository call, is returned as
            // LoadResult.Error so the pager can show the failure.
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }
}
