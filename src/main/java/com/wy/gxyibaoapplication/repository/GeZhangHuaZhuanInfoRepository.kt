/*
 * Builds a signed, paged query from four optional identifiers, a year and a page number. It sends
 * the query as JSON through the app's net RetrofitManager.doCommonRequest, which reports the list
 * to the listener and returns the observer for disposal.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class GeZhangHuaZhuanInfoRepository {

    /**
     * 获取个账划转信息
     */
    open fun getGeZhuangHuaZhuanInfo(
        yab139: String?,
        aab001: String?,
        aac001: String?,
        aac002: String?,
        year: String,
        page: String,
        listener: ObserverListener<ArrayList<GeZhangHuaZhuanQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<GeZhangHuaZhuanQueryInfo>>> {
        // Null identifiers stay in the map passed to createSign, but a plain Gson() drops them
        // from the JSON body.
        val map = mutableMapOf<String, String?>()
        map["yab139"] = yab139
        map["aab001"] = aab001
        map["aac001"] = aac001
        map["aac002"] = aac002
        // The year goes out under the key "aae001" and the page under "pageNo". The sign is
        // computed after both, so the map createSign receives includes them.
        map["aae001"] = year
        map["pageNo"] = page
        map["sign"] = SignUtil.createSign(map)

        val jsonStr = Gson().toJson(map)
        val json = RetrofitManager.getJsonRequestBody(jsonStr)
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(
            com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().getGeZhangHuaZhuanInfo(json),
            listener
        )
    }
}
