/*
 * Queries one page of UserJiaoFeiInfo records for a person within a time range, sending a signed
 * JSON body through doCommonRequest.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class UserJiaoFeiInfoRepository {

    //个人缴费信息
    open fun getJiaoFeiInfo(aac002:String?, aac003:String?, startTime:String, endTime:String, page:String, listener: ObserverListener<java.util.ArrayList<UserJiaoFeiInfo>>): DisposableObserver<BaseHttpResponse<java.util.ArrayList<UserJiaoFeiInfo>>> {
        val map= HashMap<String,String?>()
        map.put("aac002",aac002)
        map.put("aac003",aac003)
        // The page number and both time bounds are passed on as Strings without any check, so
        // their format is up to the caller: page is sent as pageNo, startTime as aae041 and
        // endTime as aae042.
        map.put("pageNo",page)
        map.put("aae041",startTime)
        map.put("aae042",endTime)
        map.put("sign", SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getJiaoFeiInfo(requestBody), listener)
    }
}
