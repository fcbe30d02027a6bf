/*
 * Requests one page of YiLiaoZhangHuShouZhiInfo entries. It builds a signed JSON body and sends it
 * through the shared Retrofit service via RetrofitManager.doCommonRequest, which hands the list to
 * the listener.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class YiLiaoZhangHuBillQueryRepository {
    open fun getYiLiaoZhangHuBillInfo(
        yab139: String?,
        aac001: String?,
        aae001: String, page: String,
        listener: ObserverListener<ArrayList<YiLiaoZhangHuShouZhiInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoZhangHuShouZhiInfo>>> {
        val map = java.util.HashMap<String, Any?>()
        map["yab139"] = yab139
        map["aac001"] = aac001
        map["pageNo"] = page
        map["aae001"] = aae001
        // The sign is taken over the four entries already in the map, so it must stay after them.
        // For example, page "1" is signed and sent as the string value of pageNo.
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getYiLiaoZhangHuBillInfo(jsonRequestBody),
            listener
        )
    }
}
