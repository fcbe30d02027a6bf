/*
 * Loads the UserYiBaoZhangHuInfo account record for the given yab139, aac002 and aac003 with one
 * signed JSON request sent via doCommonRequest.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class UserYiBaoAccountRepository {

    //医保账户
    open fun getAccountInfo(yab139:String?, aac002:String?, aac003:String?, listener:ObserverListener<UserYiBaoZhangHuInfo>):DisposableObserver<BaseHttpResponse<UserYiBaoZhangHuInfo>>{
        val map= HashMap<String,String?>()
        map.put("yab139",yab139)
        map.put("aac002",aac002)
        map.put("aac003",aac003)
        // sign is computed over the three identity entries only, before it is put into the map;
        // null arguments still sit in the map passed to createSign, although default Gson leaves
        // them out of the serialized body.
        map.put("sign",SignUtil.createSign(map))
        val json=Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return RetrofitManager.doCommonRequest(RetrofitManager.getRequestApiService().getAccountInfo(requestBody), listener)
    }
}
