/*
 * Wraps three signed calls around the zfb identity check: starting the check, querying its result
 * by certifyId, and adding the checked idCard and realName to the user's account. Each call builds
 * a map, stamps "random" with the current millisecond, signs the map before adding "sign",
 * serializes the map with Gson and sends it. The JSON body comes from the lib_common
 * RetrofitManager imported here. The request itself goes through the app's own RetrofitManager,
 * which is written out by its full name to tell the two classes apart.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.SignUtil

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

open class SupplementtAccountInfoRepository {

    //查询支付宝实名认证结果
    open fun queryCertifyResult(certifyId: String, listener: ObserverListener<Any>): DisposableObserver<BaseHttpResponse<Any>> {
        val map = HashMap<String, String?>()
        map.put("appId", ConstantManager.ZFB_APP_ID)
        map.put("certifyId", certifyId)
        map.put("source", "2")
        map.put("random", System.currentTimeMillis().toString())
        map.put("sign", SignUtil.createSign(map))
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().zfbQueryCertifyResult(requestBody), listener)
    }

    //发起支付宝身份认证
    open fun zfbIdcardCertify(bizCode: String, scheme: String, idCard: String?, realName: String?, listener: ObserverListener<ZfbIdcardCertify>): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {
        val map = HashMap<String, String?>()
        map.put("appId", ConstantManager.ZFB_APP_ID)
        map.put("bizCode", bizCode)
        map.put("idCard", idCard)
        map.put("realName", realName)
        // The scheme argument is sent as returnUrl, and ZFB_APP_ID from ConstantManager goes into
        // both this call and the result query.
        map.put("returnUrl", scheme)
        map.put("source", "2")
        map.put("random", System.currentTimeMillis().toString())
        map.put("sign", SignUtil.createSign(map))
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().zfbIdcardCertify(requestBody), listener)
    }

    open fun supplementInfoByZfb(idCard: String, realName: String, userId: String?, listener: ObserverListener<String>): DisposableObserver<BaseHttpResponse<String>> {
        val map = HashMap<String, String?>()
        map.put("idCard", idCard)
        map.put("realName", realName)
        map.put("userId", userId)
        // Unlike the other two calls, this map has no source entry, and userId may be null; with
        // default settings Gson drops null values, so a null userId is left out of the JSON.
        map.put("random", System.currentTimeMillis().toString())
        map.put("sign", SignUtil.createSign(map))
        val json = Gson().toJson(map)
        val requestBody = RetrofitManager.getJsonRequestBody(json)
        return com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest(com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().supplementUserInfo(requestBody), listener)
    }


}
