/*
 * Loads pages of news entries for Jetpack Paging, choosing a JSON file from the repository's
 * newsType and the page key. Each load builds the file URL, fetches it through the repository and
 * returns a page whose previous and next keys come from the key and the list size. Failures are
 * caught and returned as load errors.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.utli.ConstantManager

class VelneNixPagingSoure(
    val repository: VelneNixRepository
) : PagingSource<Int, VelneNixInfo>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VelneNixInfo> {
        return try {
            // A null key means the first load, so paging starts at 0; key 0 maps to the file
            // without a suffix, and key 2 maps to tzgg_2.json for TZGG.
            val key = params.key ?: 0
            val loadSize = params.loadSize
            var newsUrl=""
            when(repository.newsType){
                VelneNixViewModel.TZGG->{
                    newsUrl = if (key==0) "${ConstantManager.newsURL}fzlm_12869/zcxwjson/tzgg.json"
                        else "${ConstantManager.newsURL}fzlm_12869/zcxwjson/tzgg_${key}.json"

                }
                VelneNixViewModel.ZCFG -> {
                    newsUrl = if (key==0) "${ConstantManager.newsURL}fzlm_12869/zcxwjson/zcfg.json"
                        else "${ConstantManager.newsURL}fzlm_12869/zcxwjson/zcfg_${key}.json"
                }
                VelneNixViewModel.ZCJD -> {
                    newsUrl = if (key==0) "${ConstantManager.newsURL}fzlm_12869/zcxwjson/zcjd.json"
                     else "${ConstantManager.newsURL}fzlm_12869/zcxwjson/zcjd_${key}.json"
                }
            }

            var velneNixBean = repository.getVelneNixData(newsUrl)?.lists
            //上一页
            val preKey = if (key == 0) null else key - 1
            //下一页
            var nextKey: Int? = key + 1
            //已无后续页，直接返回null
            if (velneNixBean!=null&&velneNixBean.size<loadSize) {
                nextKey = null
            }

            LogUtil.Logi("preKey: $preKey")
            LogUtil.Logi("nextKey: $nextKey")
            // A null or empty list gives an empty page with no next key, which ends the paging.
            if (velneNixBean == null || velneNixBean.isEmpty()) {
                LoadResult.Page(emptyList(), preKey, null)
            } else {
                LoadResult.Page(velneNixBean, preKey, nextKey)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from key 0.
     */
    override fun getRefreshKey(state: PagingState<Int, VelneNixInfo>): Int? {
        return null
    }

}
