/*
 * Sends a YiLiaoOrganization lookup and an application submit with attached files through the
 * shared Retrofit service. Both methods fill a HashMap, serialize it with a new Gson, and wrap the
 * string with RetrofitManager.getJsonRequestBody. They then pass the service call and the listener
 * to RetrofitManager.doCommonRequest and return its DisposableObserver, so the caller can dispose
 * the request. Unlike the lookup in YiDiBeiAnQueryRepository, neither body here carries a sign
 * entry.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import io.reactivex.observers.DisposableObserver

open class YiDiZhuanZhenRepository {
    open fun getYiLiaoOrganizationInfo(
        yab139: String?,
        ykb036: String?,
        listener: ObserverListener<ArrayList<YiLiaoOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoOrganization>>> {
        val map = java.util.HashMap<String, Any?>()
        map["yab139"] = yab139
        // ykb036 is put only when it is non-null. With both arguments null, the serialized body is
        // {}.
        ykb036?.let {
            map["ykb036"] = it
        }
        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getYiLiaoOrganizationInfo(jsonRequestBody),
            listener
        )
    }

    open fun applyYDZZ(
        aac001: String?,
        aac002: String?,
        aac003: String?,
        aac004: String?,//性别
        aab001: String?,//转入/单位的名称
        aab004: String?,//转入/单位的级别
        aae140: String?,//险种
        aaz159: String?,//发起方置标识
        yab139: String?,//就医定点医药机构
        aaa034: String?,//异地安置类型
        aae139: String?,//异地人员类型
        aae030: String?,//开始日期
        aae031: String?,//结束日期
        akb020: String?,
        akb021: String?,
        akb096: String?,
        ykb036: String?,//转出-单位代码
        ake017: String?,//转出-经办人名称
        akc172: String?,//转出-经办人联系电话
        ykb015: String?,//转出-经办人手机
        ake015: String?,//转出-经办人身份证号
        uriList:ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val map = java.util.HashMap<String, Any?>()
        map["aac001"] = aac001
        map["aac002"] = aac002
        map["aac003"] = aac003
        map["aac004"] = aac004
        map["aab001"] = aab001
        map["aab004"] = aab004
        map["aae140"] = aae140
        map["aaz159"] = aaz159
        map["aae030"] = aae030
        map["aae031"] = aae031
        map["aaa034"] = aaa034
        map["aae139"] = aae139
        map["yab139"] = yab139
        map["akb020"] = akb020
        map["akb021"] = akb021
        map["akb096"] = akb096
        map["ykb036"] = ykb036
        map["ake017"] = ake017
        map["akc172"] = akc172
        map["ykb015"] = ykb015
        map["ake015"] = ake015
        // aac003 is sent twice, under its own key and again under ykc041.
        map["ykc041"] = aac003
        // These are fixed values sent on every submit, independent of the arguments.
        map["ykc241"] = "02"
        map["ykc244"] = "03"
        // The files are nested under fileList after conversion by
        // CommonUtils.parseCommitFileBeanToJson, before the whole map is serialized.
        map["fileList"] = CommonUtils.parseCommitFileBeanToJson(uriList)
        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        // The HttpStutas from the response reaches the listener through doCommonRequest, and the
        // returned observer lets the caller dispose the submit.
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().appYDZZ(jsonRequestBody),
            listener
        )


    }
}
