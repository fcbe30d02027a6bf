/*
 * Builds JSON bodies for two lookups and sends them through the app's net
 * RetrofitManager.doCommonRequest, which reports to the listener and returns the observer for
 * disposal. Each method fills a map of nullable strings, serializes it with Gson, and wraps it in
 * a body via lib_common's getJsonRequestBody. Only the second method adds a sign entry.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.ManXingBingInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class DingDianYiLiaoRepository {
    /**
     * 获取定点医疗信息
     */
    open fun getYiLiaoOrganizationInfo(
        yab139: String?,
        akb021: String?,
        ykb036: String?,
        listener: ObserverListener<ArrayList<YiLiaoOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoOrganization>>> {
        val map = mutableMapOf<String, String?>()
        // A null yab139 falls back to "459900", so this key always has a value. The other two keys
        // may hold null.
        if (yab139 == null) {
            map["yab139"] = "459900"
        } else {
            map["yab139"] = yab139
        }

        // Null values are left out of the JSON, because a plain Gson() does not serialize nulls.
        map["ykb036"] = ykb036
        map["akb021"] = akb021

        val jsonStr = Gson().toJson(map)
        val json = RetrofitManager.getJsonRequestBody(jsonStr)
        // Fully qualified to pick the app's net RetrofitManager; the imported one is lib_common's
        // and is used only to build the body.
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(
            com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().getYiLiaoOrganizationInfo(json),
            listener
        )
    }

    /**
     * 获取门特病种信息
     */
    open fun getManXingBingInfo(
        akb020: String,
        aac001: String,
        yab139: String?,
        ykb036: String,
        listener: ObserverListener<ArrayList<ManXingBingInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<ManXingBingInfo>>> {
        val map = mutableMapOf<String, String?>()
        map["akb020"] = akb020
        map["aac001"] = aac001
        map["yab139"] = yab139
        map["ykb036"] = ykb036
        // Computed after all four fields are in the map, so they are what createSign receives;
        // yab139 may still be null here.
        map["sign"] = SignUtil.createSign(map)
        val jsonStr = Gson().toJson(map)
        val json = RetrofitManager.getJsonRequestBody(jsonStr)
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(
            com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().getManXingBingInfo(json),
            listener
        )
    }
}
