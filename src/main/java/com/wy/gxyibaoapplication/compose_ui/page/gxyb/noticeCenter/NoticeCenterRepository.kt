/*
 * Fetches one page of notice-center data through RetrofitManager's shared API service, with
 * BaseRepository.request running the call and handling the response.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

open class NoticeCenterRepository @Inject constructor(
) : BaseRepository() {

    /**
     * pageNum and pageSize are passed through as strings without checks. businessError defaults to
     * a no-op and goes to request along with the call, so request decides how failures are
     * reported and what comes back.
     */
    open suspend fun getNoticeCenterData(
        pageNum: String,
        pageSize: String,
        businessError: ((response: BaseHttpResponse<NoticeCenterData>) -> Unit) = {},
    ): BaseHttpResponse<NoticeCenterData> {
        return request(
            call = {
                RetrofitManager.requestApiService.getNoticeCenterData(
                    pageNum = pageNum,
                    pageSize = pageSize
                )
            },
            businessError = businessError,
        )
    }

}
