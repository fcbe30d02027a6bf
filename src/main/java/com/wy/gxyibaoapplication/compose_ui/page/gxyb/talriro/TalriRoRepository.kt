/*
 * Wraps three Retrofit API calls: each method hands BaseRepository.request a lambda calling
 * RetrofitManager.requestApiService, plus the caller's businessError callback, and returns
 * whatever request returns.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject

/**
 * Open, with getGHHospitalListData open, so TestTalriRoRepository can replace only the hospital
 * list; the other two calls always use RetrofitManager.
 */
open class TalriRoRepository @Inject constructor() : BaseRepository() {

    /**
     * Each businessError defaults to a no-op, so callers may omit it.
     */
    open suspend fun getGHHospitalListData(businessError: (BaseHttpResponse<ArrayList<HospitalBean>>) -> Unit = {}) = request(
        { RetrofitManager.requestApiService.getGHHospitalListData() },
        businessError
    )

    /**
     * Passes agencyId and branchNode, the same pair HospitalBean carries, unchanged to the API.
     */
    suspend fun getYYGHData(
        agencyId: String,
        branchNode: String ,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ) = request(
        { RetrofitManager.requestApiService.getYYGHData(agencyId, branchNode) },
        businessError
    )

    /**
     * Takes the same inputs as getYYGHData but calls the getGHJLData endpoint.
     */
    suspend fun getGHJLata(
        agencyId: String,
        branchNode: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ) = request(
        { RetrofitManager.requestApiService.getGHJLData(agencyId, branchNode) },
        businessError
    )

}
