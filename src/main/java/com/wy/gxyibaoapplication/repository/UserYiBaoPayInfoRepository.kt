/*
 * Retrieves a list of UserYiBaoPayInfo records for one person over a date span, sending signed
 * JSON through doCommonRequest.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class UserYiBaoPayInfoRepository {

    //个人医保支出信息
    open fun getYiBaoPayInfo(yab139:String?, aac001:String?, aac002:String?, aac003:String?, startT:String,endTime:String,listener:ObserverListener<java.util.ArrayList<UserYiBaoPayInfo>>):DisposableObserver<BaseHttpResponse<java.util.ArrayList<UserYiBaoPayInfo>>>{
        val map= HashMap<String,String?>()
        map.put("yab139",yab139)
        map.put("aac001",aac001)
        map.put("aac002",aac002)
        map.put("aac003",aac003)
        // startT and endTime are sent as aae030 and aae031 and are forwarded unchanged, while any
        // of the four nullable identity values that is null drops out of the Gson output.
        map.put("aae030",startT)
        map.put("aae031",endTime)
        // The signature is taken over all six entries before sign itself is added, and there is no
        // random or source entry in this request.
        map.put("sign",SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getYiBaoPayInfo(requestBody), listener)
    }
}
