/*
 * Builds signed JSON requests for password login, SMS-code login and third-party auth-code login,
 * for account unlocking and for password reset, and also reads and writes stored fingerprint login
 * records. Each network method fills a string map, adds a millisecond timestamp, signs the map
 * with SignUtil, turns it into a JSON body with Gson and hands a call lambda to the inherited
 * request helper. The three database methods pass dao calls through the inherited requestDao
 * helper. The dao is fetched once per instance, when the class is constructed.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import com.google.gson.Gson
import com.beltadex.lib_common.BaseApplication
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.MyDataBase
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import javax.inject.Inject

open class LoginRepository @Inject constructor():BaseRepository() {
    /**
     * This runs at construction, so BaseApplication.instance must already be set when the
     * repository is injected. If it is null, the !! operator throws before any method can run.
     */
    private val dao = MyDataBase.getInstance(BaseApplication.instance!!).userFingerPrintDao()
    
    /**
     * The password goes through REAUtil.encrypt before it enters the map, so the plain value never
     * reaches the signature or the JSON body. showBusunessToast and businessError are passed
     * unchanged to request, and its response is returned as is.
     */
    open suspend fun accountLogin(account:String,psw:String,showBusunessToast:Boolean=true
    ,businessError :((BaseHttpResponse<LoginUser>)->Unit)={}): BaseHttpResponse<LoginUser>{
        val pwdString = REAUtil.encrypt(psw)
        val map = HashMap<String, String>()
        map["account"] = account
        map["password"] = pwdString
        map["source"] = "2"
        // The current time in milliseconds makes each body and its signature differ between calls,
        // even when the account and password are the same.
        map["random"] = System.currentTimeMillis().toString()
        // The signature is computed from the map as it stands at this point. A field added after
        // this line would not be in the map when signing, so any new field belongs above it.
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requestStr)
    
        // The lambda is not run here; it is handed to request, which decides when to invoke it.
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.accountLogin(body) },
            businessError = businessError,
            showBusunessToast=showBusunessToast
        )
        return result
    }
    /**
     * Unlike the login methods, this one takes no toast switch, so request uses its own default
     * for that parameter.
     */
    open suspend fun sendPhoneCode(phone:String
                              , businessError : ((BaseHttpResponse<String>)->Unit)={}) : BaseHttpResponse<String>{
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "2"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = com.wy.gxyibaoapplication.net.RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.sendPhoneVerityCode2(body) },
            businessError = businessError
        )
        return result
    }
    
    /**
     * This matches sendPhoneCode and calls the same endpoint. The only difference in the body is
     * the type value "7" instead of "2".
     */
    suspend fun sendPhoneCode2Unlock(phone:String
                              , businessError : ((BaseHttpResponse<String>)->Unit)={}) : BaseHttpResponse<String>{
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "7"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = com.wy.gxyibaoapplication.net.RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.sendPhoneVerityCode2(body) },
            businessError = businessError
        )
        return result
    }
    
    open suspend fun smsLogin(phone:String, code:String
                              ,showBusunessToast:Boolean=true
                              , businessError : ((BaseHttpResponse<LoginUser>)->Unit)={}) : BaseHttpResponse<LoginUser>{
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.smsLogin2(body) },
            businessError = businessError,
            showBusunessToast=showBusunessToast
        )
        return result
    }
    /**
     * This is the only method that passes filiterMsg = 1 to request. Its response is typed as Any,
     * so callers get no typed data from it.
     */
    open suspend fun sendZfbAuthCode(authCode:String
                              ,showBusunessToast:Boolean=true
        , businessError : ((BaseHttpResponse<Any>)->Unit)={}) : BaseHttpResponse<Any>{
        val map = HashMap<String, String>()
        map["identityType"] = "1"
        map["appId"] = "YOUR_ALIPAY_APP_ID"
        map["code"] = authCode
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.sendZfbAuthCode2(body) },
            businessError = businessError,
            filiterMsg = 1,
            showBusunessToast=showBusunessToast
        )
        return result
    }
    suspend fun  unlockAccount(idCard:String,mobile:String,code:String
                         , businessError : ((BaseHttpResponse<String>)->Unit)={}) : BaseHttpResponse<String>{
        val map = HashMap<String, String>()
        map["idCard"] = idCard
        map["mobile"] = mobile
        map["code"] = code
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.unlockAccount(body) },
            businessError = businessError
        )
        return result
    }
    
    /**
     * Each dao call is wrapped in a lambda so that requestDao controls how it is executed.
     */
    suspend fun queryAllfingerPrint() = requestDao({dao.queryAllScope()})
    
    suspend fun insertUser(data:LoginUserFingerprint) = requestDao({dao.insertUserScope(data)})
    
    suspend fun updateUser(data:LoginUserFingerprint)=requestDao({dao.updateUserScope(data)})
    
    /**
     * As in accountLogin, the new password is encrypted before signing, while the identity card,
     * mobile number and SMS code are sent as given.
     */
    suspend fun resetPsw(idCard:String,mobile:String,code:String,psw:String
                         , businessError : ((BaseHttpResponse<String>)->Unit)={}) : BaseHttpResponse<String>{
        val pwdString = REAUtil.encrypt(psw)
        val map = HashMap<String, String>()
        map["idCard"] = idCard
        map["mobile"] = mobile
        map["code"] = code
        map["password"] = pwdString
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val requestStr = Gson().toJson(map)
        val body = RetrofitManager.getJsonRequestBody(requestStr)
    
        val result = request(
            call = { com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService.findPassWord2(body) },
            businessError = businessError
        )
        return result
    }
}
