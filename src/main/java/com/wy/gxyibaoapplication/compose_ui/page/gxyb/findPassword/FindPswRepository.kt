/*
 * Password-recovery data access: reads and updates stored fingerprint-login records through a DAO
 * wrapped in requestDao, and sends three signed JSON requests to send an SMS code, check that
 * code, and reset the password. Each network method builds a string map with source "2" and a
 * millisecond timestamp, signs it with SignUtil, then adds the signature to the same map. It
 * serializes the map with Gson and sends it through the inherited request helper, which receives
 * the caller's businessError callback.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import javax.inject.Inject

open class FindPswRepository @Inject
constructor() : BaseRepository() {


    // Built once per repository instance; the !! throws if BaseApplication.instance is still null
    // when this class is constructed.
    private val dao: UserFingerprintLoginDao =
        MyDataBase.getInstance(BaseApplication.instance!!).userFingerPrintDao()


    suspend fun updateUser(data: LoginUserFingerprint) {
        requestDao({
            dao.updateUserScope(data)
        })
    }

    /**
     * 读取所有已登陆成功的指纹
     */
    suspend fun queryAllfingerPrint(): List<LoginUserFingerprint> = requestDao({
        dao.queryAllScope()
    })


    /**
     * 发送手机验证码
     */
    open suspend fun sendPhoneCode(
        phone: String,
        businessError: (response: BaseHttpResponse<String>) -> Unit = {}
    ) : BaseHttpResponse<String>{
        // The "random" value is the current time in milliseconds, so two calls in different
        // milliseconds produce different parameters and different signatures.
        val param = hashMapOf(
            "mobile" to phone,
            "type" to "3",
            "source" to "2",
            "random" to "${System.currentTimeMillis()}"
        )

        // The signature is computed before "sign" is put into the map, so it covers only the four
        // fields above; apply then mutates this same map.
        val sign = SignUtil.createSign(param)

        val requstStr = Gson().toJson(param.apply { put("sign",sign) })
        val body = RetrofitManager.getJsonRequestBody(requstStr)

        // The API call is passed as a lambda so that request decides when it runs; businessError
        // is forwarded unchanged.
        return request(
            { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.sendPhoneVerityCode2(body) },
            businessError = businessError
        )

    }

    /**
     * 忘记密码，手机号验证
     */
    open suspend fun commitValidCord(
        mobile: String,
        code: String,
        businessError: (response: BaseHttpResponse<FindPswPhoneValidResult>) -> Unit = {}
    ) : BaseHttpResponse<FindPswPhoneValidResult>{
        val param = hashMapOf(
            "mobile" to mobile,
            "code" to code,
            "source" to "2",
            "random" to "${System.currentTimeMillis()}"
        )

        val sign = SignUtil.createSign(param)

        val requstStr = Gson().toJson(param.apply { put("sign",sign) })
        val body = RetrofitManager.getJsonRequestBody(requstStr)

        return request(
            { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.findpswCommitValidCord2(body) },
            businessError = businessError
        )

    }

    /**
     * 重置密码，密码加密后提交
     */
    open suspend fun resetPsw(
        idCard: String,
        mobile: String,
        code: String,
        psw: String,
        businessError: (response: BaseHttpResponse<String>) -> Unit = {}
    ) : BaseHttpResponse<String> {

        var psw = psw

        // The password is encrypted before it enters the map, so both the signature and the JSON
        // body use the ciphertext rather than the plain input.
        psw = REAUtil.encrypt(psw)

        val param = hashMapOf(
            "idCard" to idCard,
            "mobile" to mobile,
            "code" to code,
            "password" to psw,
            "source" to "2",
            "random" to "${System.currentTimeMillis()}"
        )

        val sign = SignUtil.createSign(param)

        val requstStr = Gson().toJson(param.apply { put("sign",sign) })
        val body = RetrofitManager.getJsonRequestBody(requstStr)

        return request(
            { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.findPassWord2(body) },
            businessError = businessError
        )
    }
}
