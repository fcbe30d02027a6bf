/*
 * Fetches the CanBaoInfo list for aac002 and aac003 through a single signed JSON request sent via
 * doCommonRequest.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.CanBaoInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class UserCanBaoInfoRepository {

    //个人参保信息
    open fun getCBInfo(aac002:String?,aac003:String?,listener:ObserverListener<java.util.ArrayList<CanBaoInfo>>): DisposableObserver<BaseHttpResponse<java.util.ArrayList<CanBaoInfo>>>{

        val map= HashMap<String,String?>()
        map.put("aac002",aac002)
        map.put("aac003",aac003)
        // The signature covers only aac002 and aac003, with no random or source field; either
        // value may be null, and default Gson omits null entries from the JSON body.
        map.put("sign",SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getCBInfo(requestBody),listener)
    }
}
