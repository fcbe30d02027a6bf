/*
 * Builds JSON bodies for a paged query, a submit with attached files and a YiLiaoOrganization
 * lookup, all sent through the shared Retrofit service. Each method fills a HashMap, serializes it
 * with a new Gson, wraps the string with RetrofitManager.getJsonRequestBody, and passes the
 * service call and the listener to RetrofitManager.doCommonRequest. The caller keeps the
 * DisposableObserver that doCommonRequest returns so it can dispose the request. A default Gson
 * drops map entries whose value is null, so null arguments are left out of the body.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiLiaoOrganization
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class YiDiBeiAnQueryRepository {


    /**
     * The paging and time-range keys differ from the parameter names: startTime goes under aae030,
     * endTime under aae031 and page under pageNo. All are sent as JSON strings, so page "2"
     * becomes "pageNo":"2" rather than a number.
     */
    open fun getYiDiBeiAnInfo(
        yab139: String?,
        yab003: String?,
        aac001: String?,
        startTime: String,
        endTime: String,
        page: String,
        aae016: String,
        listener: ObserverListener<ArrayList<YiDiBeiAnQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>> {
        val map = HashMap<String, Any?>()
        map["yab139"] = yab139
        map["yab003"] = yab003
        map["aac001"] = aac001
        map["pageNo"] = page
        map["aae030"] = startTime
        map["aae031"] = endTime
        map["aae016"] = aae016
        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getYiDiBeiAnInfo(jsonRequestBody),
            listener
        )
    }

    open fun applyYiDiBeiAn(
        aac003: String?,
        aac002: String?,
        aac001: String?,
        aae140: String?,
        aaz159: String?,
        yab139: String?,
        aab301_province: String?,
        aab301: String?,
        aab302: String?,
        yke406: String?,
        aae030: String?,
        yke693: String?,
        yke409: String?,
        akb020: String?,
        akb021: String?,
        akb096: String?,
        yke411: String?,
        yke412: String?,
        aae006: String?,
        uriList: ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val map = HashMap<String, Any?>()
        map["aac003"] = aac003
        map["aac002"] = aac002
        map["aac001"] = aac001
        map["aae140"] = aae140
        map["aaz159"] = aaz159
        map["yab139"] = yab139
        // The snake_case parameter is sent under the camel-case key aab301Province.
        map["aab301Province"] = aab301_province
        map["aab301"] = aab301
        map["aab302"] = aab302
        map["yke406"] = yke406
        map["aae030"] = aae030
        map["yke693"] = yke693
        map["yke409"] = yke409
        // These four entries are fixed on every submit. sibpmContactName is an empty string, which
        // Gson still writes, because only null values are dropped.
        map["ykc244"] = "03"
        map["sibpmIsSelf"] = "01"
        map["sibpmContactName"] = ""
        map["sfxz"] = "1"
        map["aae006"] = aae006
        map["akb020"] = akb020
        map["akb021"] = akb021
        map["akb096"] = akb096
        map["yke411"] = yke411
        map["yke412"] = yke412
        val gson = Gson()
        // The files are converted by CommonUtils.parseCommitFileBeanToJson and nested under
        // fileList, so the whole request goes out as one JSON body.
        map["fileList"] = CommonUtils.parseCommitFileBeanToJson( uriList)
        val requstStr = gson.toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().applyYiDiBeiAn(jsonRequestBody),
            listener
        )
    }

    open fun getYiLiaoOrganizationInfo(
        yab139: String?,
        ykb036: String?,
        listener: ObserverListener<ArrayList<YiLiaoOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiLiaoOrganization>>> {
        val map = java.util.HashMap<String, Any?>()
        map["yab139"] = yab139
        map["ykb036"] = ykb036
        // The sign is computed from the map after yab139 and ykb036 are put, so it covers only
        // those two entries. Any key added after this line would not be part of what createSign
        // received.
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val jsonRequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getYiLiaoOrganizationInfo(jsonRequestBody),
            listener
        )
    }

}
