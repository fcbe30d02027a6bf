/*
 * Builds signed JSON requests for the certification, SMS code and registration calls and hands
 * them to the app's RetrofitManager, which returns a DisposableObserver that reports to the
 * caller's listener. Every method follows the same order: fill a map with the call's fields plus
 * source "2" and the current time in milliseconds under random, compute sign from that map, then
 * serialize the map with Gson and wrap it as a JSON request body. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager as CommonRetrofitManager
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.observers.DisposableObserver

open class ZfbCertifyRepository {

    open fun queryCertifyResult(
        certifyId: String,
        listener: ObserverListener<Any>
    ): DisposableObserver<BaseHttpResponse<Any>> {
        val map = HashMap<String, String>()
        map["appId"] = "YOUR_APP_ID"
        map["certifyId"] = certifyId
        map["source"] = "2"
        // random changes every millisecond, so two otherwise equal requests still give createSign
        // different maps.
        map["random"] = System.currentTimeMillis().toString()
        // createSign only sees what the map holds at this moment, so any field put in after the
        // sign entry would be sent but not included in what was signed.
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().zfbQueryCertifyResult(
                CommonRetrofitManager.getJsonRequestBody(
                    requestStr
                )
            ), listener
        )
    }

    /**
     * Unlike the other calls, this one goes through RetrofitManager.doRequest and the app's own
     * getJsonRequestBody, so the observer carries a plain String rather than a BaseHttpResponse.
     */
    open fun sendPhoneCode(phone: String, listener: ObserverListener<String>): DisposableObserver<String> {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "5"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        return RetrofitManager.doRequest(
            RetrofitManager.getRequestApiService().sendPhoneVerityCode(
                RetrofitManager.getJsonRequestBody(
                    requestStr
                )
            ), listener
        )
    }

    /**
     * Not open, so a subclass cannot override it, unlike the other four methods.
     */
    fun commitValidCord(mobile : String,code : String,listener: ObserverListener<String>) : DisposableObserver<BaseHttpResponse<String>>{
        val map = HashMap<String,String>()
        map["mobile"] = mobile
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().fenneNiaSMSValidCord(
                CommonRetrofitManager.getJsonRequestBody(
                    requestStr
                )
            ), listener
        )
    }

    open fun registerByZfb(
        idCard: String?, realName: String?, mobile: String?,code : String?,
        zfbUserId : String?,
        nickName : String?,
        listener: ObserverListener<LoginUser>
    ): DisposableObserver<BaseHttpResponse<LoginUser>> {
        // Values may be null here; Gson by default leaves null entries out of the JSON, so an
        // absent argument is omitted from the body rather than sent as null.
        val map = HashMap<String,String?>()
        map["identityType"] = "1"
        map["identifier"] = zfbUserId
        map["idCard"] = idCard
        map["realName"] = realName
        map["nickName"] = nickName
        map["mobile"] = mobile
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().registerByZfb(
                CommonRetrofitManager.getJsonRequestBody(
                    requestStr
                )
            ), listener
        )
    }

    /**
     * Nullable idCard and realName are dropped from the JSON the same way as in registerByZfb; the
     * scheme argument is sent under returnUrl.
     */
    open fun zfbIdcardCertify(bizCode : String,scheme : String,idCard: String?,
                         realName : String?,listener: ObserverListener<ZfbIdcardCertify>) : DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>>{
        val map = HashMap<String,String?>()
        map["appId"] = "YOUR_APP_ID"
        map["bizCode"] = bizCode
        map["idCard"] = idCard
        map["realName"] = realName
        map["returnUrl"] = scheme
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().zfbIdcardCertify(
                CommonRetrofitManager.getJsonRequestBody(
                    requestStr
                )
            ), listener
        )
    }
}
