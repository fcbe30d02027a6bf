/*
 * Builds signed JSON request bodies for two registration calls: sending an SMS code and
 * registering with it. Each method fills a string map, adds a timestamp "random" and then a "sign"
 * computed by SignUtil over the entries so far, serializes the map with Gson and wraps it as a
 * JSON RequestBody. It then hands the API call and the businessError callback to the inherited
 * request helper.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import javax.inject.Inject
import okhttp3.RequestBody

open class RegisterRepository @Inject constructor() : BaseRepository() {
    open suspend fun sendPhoneCode(
        phone: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "1"
        map["source"] = "2"
        // The current time in milliseconds differs between calls, so two identical requests still
        // get different signatures.
        map["random"] = System.currentTimeMillis().toString()
        // 生成签名
        map["sign"] = SignUtil.createSign(map)

        //转json
        val requstStr: String = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requstStr)
        return request({ RetrofitManager.requestApiService.sendPhoneVerityCode2(body) }, businessError)
    }

    open suspend fun registerWithSMS(
        name:String,
        idCard:String,
        mobile:String,
        validCode:String,
        psw:String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // Only the encrypted password goes into the map, so the signature covers the encrypted
        // form.
        val password = REAUtil.encrypt(psw)
        val map: MutableMap<String, String> = java.util.HashMap<String, String>()
        map["realName"] = name //实名
        map["idCard"] = idCard //身份证
        map["mobile"] = mobile //手机号
        map["code"] = validCode //手机验证码

        map["password"] = password // 密码
        map["source"] = "2"
        map["random"] = System.currentTimeMillis()
            .toString()
        // The sign is set last, so it covers every other entry but not itself.
        map["sign"] = SignUtil.createSign(map)

        //转json
        val requstStr: String = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requstStr)


        // The businessError default is a no-op.
        return request({ RetrofitManager.requestApiService.registerWithSMS(body) }, businessError)
    }
}
