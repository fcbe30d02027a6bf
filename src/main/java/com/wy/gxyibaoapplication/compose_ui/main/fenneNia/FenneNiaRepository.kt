/*
 * Builds signed JSON requests for identity certification, SMS verification, registration and
 * password reset, and reads or updates locally stored fingerprint-login users. Each network method
 * fills a HashMap of string fields and adds a millisecond timestamp. It then signs the map with
 * SignUtil and serializes it with Gson into a JSON RequestBody. Finally it hands a lambda calling
 * the matching endpoint, plus the caller's businessError, to the inherited request. The database
 * methods wrap DAO calls in the inherited requestDao, using a DAO fetched once at construction.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import okhttp3.RequestBody
import javax.inject.Inject

class FenneNiaRepository @Inject constructor() : BaseRepository() {
    /**
     * Assigned once in the init block rather than injected, and shared by both database methods.
     */
    private val dao: UserFingerprintLoginDao
    /**
     * Runs the DAO update through the inherited requestDao, so the caller suspends until that
     * wrapper returns.
     */
    suspend fun updateUser(data: LoginUserFingerprint): Unit = requestDao({
        dao.updateUserScope(data)
    })

    /**
     * Returns the list produced by queryAllScope, through the same requestDao wrapper.
     */
    suspend fun queryAllfingerPrint(): List<LoginUserFingerprint> = requestDao({
        dao.queryAllScope()
    })

    init {
        // The !! throws a NullPointerException if BaseApplication.instance is still null, so this
        // repository can only be constructed after the application instance is set.
        dao = MyDataBase.getInstance(BaseApplication.instance!!).userFingerPrintDao()
    }

    /**
     * 验证身份获取认证token
     */
    suspend fun getZfbCertifyData(
        bizCode: String,
        scheme: String,
        idCard: String,
        realName: String,
        businessError: (BaseHttpResponse<ZfbIdcardCertify>) -> Unit = {}
    ): BaseHttpResponse<ZfbIdcardCertify> {

        // Values are strings only, so every field, including numeric-looking ones, is serialized
        // as a JSON string.
        val map = HashMap<String, String>()
        map["appId"] = "YOUR_ALIPAY_APP_ID"
        map["bizCode"] = bizCode
        map["idCard"] = idCard
        map["realName"] = realName
        map["returnUrl"] = scheme
        map["source"] = "2"
        // A fresh millisecond timestamp makes each request body differ, even for repeated calls
        // with equal arguments.
        map["random"] = System.currentTimeMillis().toString()
        // The signature is computed over the fields already in the map and then added last, so any
        // field put after this line would not be covered by it.
        map["sign"] = SignUtil.createSign(map)
        // The whole map, sign included, becomes one flat JSON object.
        val requestStr = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requestStr)
        // The endpoint call is passed as a lambda, together with businessError, to the inherited
        // request, and its result is returned to the caller.
        return request({
            RetrofitManager.requestApiService.zfbIdcardCertify2(body)
        }, businessError)
    }

    /**
     * 发送验证码
     */
    suspend fun sendPhoneCode(
        phone: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // Same build, sign and serialize sequence as getZfbCertifyData, here with the phone number
        // and a fixed type value.
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "5"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requestStr)
        return request({
            RetrofitManager.requestApiService.sendPhoneVerityCode2(body)
        }, businessError)
    }

    /**
     * 提交用户短信验证码
     */
    suspend fun commitValidCord(
        phone: String,
        validCord: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // The entered code is sent together with the phone number it was requested for.
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["code"] = validCord
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requestStr)
        return request({
            RetrofitManager.requestApiService.fenneNiaSMSValidCord2(body)
        }, businessError)
    }

    /**
     * 查询实名认证结果
     */
    suspend fun queryCertifyResult(
        certifyId: String,
        businessError: (BaseHttpResponse<Any>) -> Unit = {}
    ): BaseHttpResponse<Any> {
        // Only certifyId varies per call; the other fields repeat the certification request's
        // fixed values.
        val map = HashMap<String, String>()
        map["appId"] = "YOUR_ALIPAY_APP_ID"
        map["certifyId"] = certifyId
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        val body: RequestBody = RetrofitManager.getJsonRequestBody(requestStr)
        return request({
            RetrofitManager.requestApiService.zfbQueryCertifyResult2(body)
        }, businessError)
    }

    suspend fun registerByZfb(
        idCard: String,
        realName: String,
        mobile: String,
        code: String,
        zfbUserId: String,
        nickName: String,
        businessError: (BaseHttpResponse<LoginUser>) -> Unit = {}
    ): BaseHttpResponse<LoginUser> {
        // The value passed as zfbUserId is sent under the key identifier, alongside identity data,
        // the nickname and the SMS code.
        val map = HashMap<String, String>()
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
        val body: RequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(requestStr)
        return request({
            RetrofitManager.requestApiService.registerByZfb2(body)
        }, businessError)
    }

    suspend fun resetPsw(
        idCard: String,
        mobile: String,
        psw: String,
        businessError: (BaseHttpResponse<String>) -> Unit = {}
    ): BaseHttpResponse<String> {
        // The plain password is encrypted with REAUtil before signing, so both the signature and
        // the JSON body carry only the encrypted form.
        val password = REAUtil.encrypt(psw)
        val map = HashMap<String, String>()
        map["password"] = password
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        map["sign"] = SignUtil.createSign(map)
        val requestStr = Gson().toJson(map)
        val body: RequestBody = com.beltadex.lib_common.net.RetrofitManager.getJsonRequestBody(requestStr)
        return request({
            RetrofitManager.requestApiService.resetPassWord(body)
        }, businessError)
    }
}
