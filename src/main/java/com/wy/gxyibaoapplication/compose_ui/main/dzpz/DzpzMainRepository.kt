/*
 * Wraps five suspend calls to a Retrofit API service, each run through the inherited request
 * helper together with an optional businessError callback that defaults to doing nothing. Three
 * calls build a HashMap of strings, serialize it with Gson and wrap it as a JSON request body. The
 * two certification calls also add source, a millisecond timestamp and a sign computed over the
 * map. The QR code and pay calls pass plain values to the service instead of a body.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzQrCodeH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.DzpzSetPswH5
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.ZfbFaceCertify
import com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.ZfbFaceCertifyResult
import com.wy.gxyibaoapplication.utli.SignUtil
import javax.inject.Inject

/**
 * desc: 电子凭证Repository
 *
 */
class DzpzMainRepository @Inject constructor() : BaseRepository() {
    /**
     * 请求支付宝认证
     */
    suspend fun getZfbCertifyData(
        bizCode: String,
        scheme: String,
        idCard: String,
        realName: String,
        businessError: (BaseHttpResponse<ZfbFaceCertify>) -> Unit = {}
    ): BaseHttpResponse<ZfbFaceCertify> {
        // Every value is a String, so the map serializes to a flat JSON object of string fields.
        val map = HashMap<String, String>()
        map["bizCode"] = bizCode
        map["idCard"] = idCard
        map["realName"] = realName
        map["returnUrl"] = scheme
        map["source"] = "2"
        // The current time in milliseconds gives each call different signed content, for example
        // "1700000000000".
        map["random"] = System.currentTimeMillis().toString()
        // The sign is computed from the map as it stands here, so it must come after all other
        // entries; any entry added later would be missing from its input.
        map["sign"] = SignUtil.createSign(map)
        // The serialized JSON includes the sign entry alongside the fields it was computed from.
        val requstStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requstStr)
        // The lambda makes the actual service call, and businessError is passed to request with
        // it.
        return request({
            com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.getZfbCertifyData(body)
        }, businessError)
    }

    /**
     * 查询认证结果
     */
    suspend fun queryCertifyResult(
        certifyId: String,
        businessError: (BaseHttpResponse<ZfbFaceCertifyResult>) -> Unit = {}
    ): BaseHttpResponse<ZfbFaceCertifyResult> {
        val map = HashMap<String, String>()
        map["certifyId"] = certifyId
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        // Same signing order as the certify request, with certifyId as the only business field.
        map["sign"] = SignUtil.createSign(map)
        val requstStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requstStr)
        return request({
            com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.queryCertifyResult(body)
        }, businessError)
    }

    /**
     * 查询设置密码H5链接
     */
    suspend fun querySetPswH5(
        accessToken: String,
        redirectURL: String,
        certifyId: String,
        businessError: (BaseHttpResponse<DzpzSetPswH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzSetPswH5> {
        // This body holds only certifyId and redirectURL, with no source, random or sign entries.
        val map = HashMap<String, String>()
        map["certifyId"] = certifyId
        map["redirectURL"] = redirectURL
        val requstStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requstStr)
        return request({
            com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.querySetPswH5(body)
        }, businessError)
    }

    /**
     * 查询电子凭证二维码
     */
    suspend fun queryQrCodeH5(
        accessToken: String, businessError: (BaseHttpResponse<DzpzQrCodeH5>) -> Unit = {}
    ): BaseHttpResponse<DzpzQrCodeH5> {
        // No request body is built; accessToken goes straight to the service call.
        return request({
            com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.queryQrCodeH5(accessToken)
        }, businessError)
    }

    /**
     * 支付：可获取到支付界面H5
     */
    suspend fun queryPayH5(
        accessToken: String,
        idCard: String,
        uldLatlnt: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // The service receives uldLatlnt first and idCard second, the reverse of this method's
        // parameter order.
        return request({
            com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.queryPayH5(uldLatlnt, idCard)
        }, businessError)
    }
}
