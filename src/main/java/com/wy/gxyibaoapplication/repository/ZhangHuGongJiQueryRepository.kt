/*
 * Queries ZhangHuGongJiQueryInfo entries and submits a form over the shared Retrofit service. Both
 * methods build a HashMap, serialize it with Gson and wrap it with
 * RetrofitManager.getJsonRequestBody. They return the DisposableObserver from
 * RetrofitManager.doCommonRequest, and results go to the listener. Only the query adds a sign
 * entry; the submit body is sent without one.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class ZhangHuGongJiQueryRepository {

    open fun getZhangHuGongJiInfo(
        aae135: String?,
        yab139: String?,
        listener: ObserverListener<ArrayList<ZhangHuGongJiQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<ZhangHuGongJiQueryInfo>>> {
        val map = java.util.HashMap<String, Any?>()
        map["aae135"] = aae135
        map["yab139"] = yab139
        // createSign sees only aae135 and yab139 at this point, so any new key must be put above
        // this line to be covered by the sign.
        map["sign"] = SignUtil.createSign(map)

        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getZhangHuGongJiInfo(jsonRequestBody),
            listener
        )
    }

    open fun commitZhangHuGongJi(
        yab139: String?,
        aac300: String?,
        aae135: String?,
        aac003: String?,
        aac002: String?,
        aac070: String?,
        aae140: String?,
        yke413: String?,
        aae013: String?,
        aac500_1: String?,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val map = java.util.HashMap<String, Any?>()
        map["yab139"] = yab139
        map["aac300"] = aac300
        map["aae135"] = aae135
        map["aac003"] = aac003
        map["aac002"] = aac002
        map["aac070"] = aac070
        map["aae140"] = aae140
        map["yke413"] = yke413
        map["aae013"] = aae013
        // This fixed value is sent on every submit, and the caller cannot change it.
        map["aaz050"] = "2"
        // Unlike aab301Province elsewhere, this key keeps the underscore of its parameter name.
        map["aac500_1"] = aac500_1

        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().applyZhangHuGongJi(jsonRequestBody),
            listener
        )
    }

}
