/*
 * Sends query and submission requests to endpoints of requestApiService. Each method copies its
 * arguments into a map under the server's field names, serializes the map with Gson, and posts it
 * as a JSON body through RetrofitManager.doCommonRequest. The listener is handed to that helper,
 * and the returned DisposableObserver lets the caller cancel the call. Nullable arguments go into
 * the map as they are. Of these requests, only commitMenManKuoZhen adds a "sign" entry, and none
 * adds a "random" timestamp.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.BingZhongOrganization
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo
import com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest
import com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

/**
 * The class holds no fields, so its methods depend only on their arguments, and the open methods
 * can be overridden.
 */
open class MenManBeiAnQueryRepository {
    /**
     * 获取门慢慢特药备案信息
     */
    open fun getMenManBeiAnInfo(
        yab139: String?, aac001: String?, page: String, aae030: String?, aae031: String?, aae016: String?,
        listener: ObserverListener<ArrayList<MenManBeiAnQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<MenManBeiAnQueryInfo>>> {
        // The page argument is sent unchanged under pageNo, and this query adds no sign entry.
        val map = HashMap<String, String?>()
        map["yab139"] = yab139
        map["aac001"] = aac001
        map["pageNo"] = page
        map["aae030"] = aae030
        map["aae031"] = aae031
        map["aae016"] = aae016
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.getMenManBeiAnInfo(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }

    /**
     * 提交门慢慢特药备案
     */
    open fun commitMenManBeiAn(
        yab139: String?, aac001: String?, aac003: String?, aac002: String?, aac004: String?,
        aac006: String?, aab001: String?, aab004: String?, aaz159: String?, aka120: String?, aka120_desc: String?,
        yke109: String?, akc030: String?, aae030: String?, aae031: String?, sibpm_remark: String?, akb020: String?,
        akb021: String?, phone: String?, uriList: ArrayList<CommitFileBean>,
        listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        // Several arguments are sent under different keys: aka120_desc as aka120Desc, sibpm_remark
        // as sibpmRemark and phone as sibpmContactPhone.
        val map = HashMap<String, String?>()
        map["yab139"] = yab139
        map["aac001"] = aac001
        map["aac003"] = aac003
        map["aac002"] = aac002
        map["aac004"] = aac004
        map["aac006"] = aac006
        map["aab001"] = aab001
        map["aab004"] = aab004
        map["aaz159"] = aaz159
        map["aka120"] = aka120
        map["aka120Desc"] = aka120_desc
        map["yke109"] = yke109
        map["akc030"] = akc030
        map["aae030"] = aae030
        map["aae031"] = aae031
        map["sibpmRemark"] = sibpm_remark
        map["akb020"] = akb020
        map["akb021"] = akb021
        map["sibpmContactPhone"] = phone
        // This is a fixed value that does not come from any argument.
        map["ykc244"] = "03"
        // The file list is converted to JSON and then to a string, so the body carries it as one
        // escaped string value rather than as a nested JSON array.
        map["fileList"] = CommonUtils.parseCommitFileBeanToJson(uriList).toString()
        // No sign entry is added to this submission, unlike commitMenManKuoZhen.
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.applyMenManBeiAn(
                RetrofitManager.getJsonRequestBody(objTostr)
            ), listener
        )
    }

    /**
     * 提交门慢扩诊申请
     */
    open fun commitMenManKuoZhen(
        aac001: String?, aae030: String?, aaz333: String?, yab139: String?,
        aka121: String?, yka026: String?, ykc244: String?, akb020: String?, akb021: String?,
        akc030: String?, listener: ObserverListener<HttpStutas>
    ): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val map = HashMap<String, String?>()
        map["aac001"] = aac001
        map["aae030"] = aae030
        map["aaz333"] = aaz333
        map["yab139"] = yab139
        map["aka121"] = aka121
        map["yka026"] = yka026
        map["ykc244"] = "03"
        map["akb020"] = akb020
        map["akb021"] = akb021
        map["akc030"] = akc030
        // createSign runs over the ten entries already in the map before "sign" is stored, so the
        // signature does not include itself.
        map["sign"] = SignUtil.createSign(map)
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.applyMenManKuoZhen(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }

    /**
     * 获取病种医院
     */
    open fun getHospitalInfo(
        yab139: String?, mxbNum: String, yke406: String, ykb036: String?,
        listener: ObserverListener<ArrayList<BingZhongOrganization>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<BingZhongOrganization>>> {
        val map = HashMap<String, String?>()
        map["yab139"] = yab139
        // mxbNum is sent under the key aka120, the same key commitMenManBeiAn uses for its aka120
        // argument.
        map["aka120"] = mxbNum
        map["yke406"] = yke406
        map["ykb036"] = ykb036
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.getYiLiaoOrganizationByBZ(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }

    /**
     * 获取异地备案信息
     */
    open fun getYiDiBeiAnInfo(
        yab139: String?, yab003: String?, aac001: String?, page: String, aae016: String,
        listener: ObserverListener<ArrayList<YiDiBeiAnQueryInfo>>
    ): DisposableObserver<BaseHttpResponse<ArrayList<YiDiBeiAnQueryInfo>>> {
        // Unlike getMenManBeiAnInfo, aae016 is non-null here, and this query adds yab003 but sends
        // no date range.
        val map = HashMap<String, String?>()
        map["yab139"] = yab139
        map["yab003"] = yab003
        map["aac001"] = aac001
        map["pageNo"] = page
        map["aae016"] = aae016
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.getYiDiBeiAnInfo(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }
}
