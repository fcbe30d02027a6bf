/*
 * Sends the retirement reimbursement application as an unsigned JSON body through doCommonRequest,
 * and the listener receives an HttpStutas result.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.CommitFileBean
import com.wy.gxyibaoapplication.bean.HttpStutas
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.CommonUtils

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList
import java.util.HashMap

open class RetiredCadresReimbursementRepository {

    //已退休人员离退休报销申请流程发起
    open fun applyLxbx(aac001: String?, aac002: String?, yab139: String?, aae005: String?, uriList: ArrayList<CommitFileBean>, listener: ObserverListener<HttpStutas>): DisposableObserver<BaseHttpResponse<HttpStutas>> {
        val map = HashMap<String, String?>()
        map.put("aac001", aac001)
        map.put("aac002", aac002)
        map.put("yab139", yab139)
        // The aae005 argument is sent under the key sibpmContactPhone, not under its own name.
        map.put("sibpmContactPhone", aae005)
        // The file list is turned into JSON and then stored as its toString, so Gson writes it as
        // an escaped string value inside the outer JSON, not as a nested array.
        map["fileList"] = CommonUtils.parseCommitFileBeanToJson(uriList).toString()

        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().applyLxbx(requestBody), listener)
    }


}
