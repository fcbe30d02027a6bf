/*
 * Fetches the list through the shared API service inside BaseRepository's request wrapper, which
 * is also given the businessError callback. Before the response is returned, each item's relative
 * icon and homeIcon paths are prefixed with the response's imgUrl.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.net.RetrofitManager

import javax.inject.Inject

open class PelbeVikRepository @Inject constructor() : BaseRepository() {

    open suspend fun getZQListData(businessError: (BaseHttpResponse<PelbeVikData>) -> Unit = {}) =
        request({
            val response = RetrofitManager.requestApiService.getPelbeVikList2()
            // If data is null, no items are changed and the raw response is returned.
            response.data?.apply {
                pelbeVikBeanList?.forEach {
                    it.complete_icon = "${imgUrl ?: ""}${it.icon}"
                }
                pelbeVikBeanList?.forEach {
                    it.complete_homeIcon = "${imgUrl ?: ""}${it.homeIcon}"
                }
            }
            response
        }, businessError)

}
