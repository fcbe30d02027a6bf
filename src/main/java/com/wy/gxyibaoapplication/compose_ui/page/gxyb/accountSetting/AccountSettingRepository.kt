/*
 * Wraps account-setting server calls and the local fingerprint-login table for the UI layer.
 * Phone-code and mobile-reset requests build a string map, sign it, serialize it to JSON and hand
 * a Retrofit call plus the caller's error callback to the inherited request helper. The DAO calls
 * go through requestDao instead. The DAO is fetched once at construction, so the application
 * instance must already be set when this class is injected.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.utli.SignUtil
import okhttp3.RequestBody
import javax.inject.Inject

open class AccountSettingRepository @Inject constructor() : BaseRepository() {
    /**
     * The !! throws at construction if BaseApplication.instance is still null.
     */
    private val dao: UserFingerprintLoginDao = MyDataBase.getInstance(BaseApplication.instance!!).userFingerPrintDao()
    open suspend fun sendPhoneCode(
        phone: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "4"
        map["source"] = "2"
        // The timestamp is added before signing so it is part of the signed input.
        map["random"] = System.currentTimeMillis().toString()
        // At this point the map does not yet contain "sign", so the signature is computed over the
        // other four entries only.
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requstStr)
        return request({ com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.sendPhoneVerityCode2(body) }, businessError)
    }

    open suspend fun resetMobile(
        userId: String,
        mobile: String,
        code: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        val map = HashMap<String, String>()
        map["mobile"] = mobile
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requstStr)
        // userId goes to the service as its own argument and is not part of the signed map.
        return request({ com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.resetMobile2(userId, body) }, businessError)
    }

    open suspend fun unregisterAccount(
        mobile: String,
        idcard: String,
        name: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // The three values are passed straight to the service, without a map or sign.
        return request({ com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.unregisterAccount2(mobile,idcard,name) }, businessError)
    }

    suspend fun resetAvatar(
        requestBodyHM: HashMap<String, RequestBody>,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // The caller's prepared RequestBody parts are forwarded unchanged.
        return request(
            { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.resetAvatar(requestBodyHM) },
            businessError
        )
    }



    suspend fun queryAllfingerPrint():List<LoginUserFingerprint>{
        return requestDao({ dao.queryAllScope() })
    }

    suspend fun updateUser(data:LoginUserFingerprint){
        requestDao({ dao.updateUserScope(data) })
    }
}
