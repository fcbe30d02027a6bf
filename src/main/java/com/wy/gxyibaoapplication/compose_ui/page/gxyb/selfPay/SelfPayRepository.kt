/*
 * Loads PelbeVikData by handing a getPelbeVikList2 call on RetrofitManager's API service to the
 * inherited request helper, and returns its response.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.bean.PelbeVikData
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

class SelfPayRepository @Inject constructor() : BaseRepository(){

    /**
     * The API call is passed as a lambda, so request decides when it runs; businessError defaults
     * to a no-op and goes to request unchanged.
     */
    suspend fun getZQListData(businessError: (BaseHttpResponse<PelbeVikData>) -> Unit = {}): BaseHttpResponse<PelbeVikData> {
        return request({
            RetrofitManager.getRequestApiService().getPelbeVikList2()
        }, businessError)
    }

}
