/*
 * Handles login and account calls. Password login, Alipay auth-code login, phone verification
 * codes and Alipay identity certification go to the server, while fingerprint-login users are
 * stored and read through the injected UserFingerprintLoginDao. Each network method puts its
 * fields in a string map, adds a millisecond timestamp under "random", computes a signature from
 * that map with SignUtil and adds it as "sign", then sends the map as a JSON body through the
 * app's RetrofitManager helpers. The database methods run the DAO call on the IO scheduler and
 * report to the ObserverListener on the Android main thread with code "200". Every method returns
 * the subscribed DisposableObserver so the caller can dispose it, and password login also sets the
 * shared ConstantManager.testModel flag.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.net.RetrofitManager.doCommonRequest
import com.wy.gxyibaoapplication.net.RetrofitManager.doRequest
import com.wy.gxyibaoapplication.net.RetrofitManager.requestApiService
import com.wy.gxyibaoapplication.testRepository.TestMainRepository
import com.wy.gxyibaoapplication.utli.ConstantManager
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Only the network methods are open, so only they can be overridden; the DAO is used only by
 * insertUser, queryAllfingerPrint and updateUser.
 */
open class LoginRepository(private val dao: UserFingerprintLoginDao) {
    /**
     * 账号密码登陆
     */
    open fun login(
        name: String,
        pwd: String,
        listener: ObserverListener<LoginUser>
    ): DisposableObserver<BaseHttpResponse<LoginUser>> {
        // 测试账号：进入测试模式，返回本地构造的用户数据
        if (name == "123321" && pwd == "12344321") {
            // This global flag is set before returning, so anything that reads it after this call
            // sees that the fixed test account took the local path.
            ConstantManager.testModel = true
            val list: ArrayList<String> = ArrayList()
            list.add("459900")
            list.add("459700")
            list.add("450100")
            list.add("450300")
            list.add("450500")
            list.add("450600")

            // The user is parsed from a fixed JSON literal, so no request is made for this
            // account.
            val user = Gson().fromJson<LoginUser>(
                "{\"userId\":\"12x5a78zxacv562\",\"idCard\":\"450000190001010000\",\"realName\":\"张三三\",\"mobile\":\"18888888888\",\"baseIndex\":\"0\",\n" +
                        "\"token\":\"Bearer 00000000000000000000000000000000\",\n" +
                        "\"baseList\":[{\"aae042\":\"null\",\"yab139\":\"450199\",\"aac001\":\"4500189599\",\"aab001\":\"200xx539\",\"aac002\":\"450000190001010000\",\n" +
                        "\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"AA公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"},\n" +
                        "{\"aae042\":\"null\",\"yab139\":\"459900\",\"aac001\":\"4500189599\",\"aab001\":\"200xx539\",\"aac002\":null,\n" +
                        "\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"BB公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"}]\n" +
                        "}", LoginUser::class.java
            )

            // It is wrapped with code "200" and an empty message so the result has the same shape
            // as a successful server response.
            val response: BaseHttpResponse<LoginUser> = BaseHttpResponse(
                "200",
                "", user
            )

            // The method returns early here, so the encryption, signing and request below never
            // run for the test account.
            return TestMainRepository.getObservable(response, listener)
        } else {
            // The flag is reset on every other login, so an earlier test-account login does not
            // leave test mode on.
            ConstantManager.testModel = false
        }
        // Only the REAUtil-encrypted password goes into the body; the plain pwd is never put in
        // the map.
        val encrypt = REAUtil.encrypt(pwd)
        val map = HashMap<String, String>()
        map["account"] = name
        map["password"] = encrypt
        map["source"] = "2"
        // The timestamp is added before the signature is computed, so it is part of the map that
        // createSign receives.
        map["random"] = System.currentTimeMillis().toString()
        // The signature is computed before the "sign" key exists, so it is never part of its own
        // input.
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        // Gson turns the whole map, with sign included, into the JSON object used as the request
        // body.
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.login(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }

    /**
     * 保存用户信息
     */
    fun insertUser(
        data: LoginUserFingerprint,
        listener: ObserverListener<Boolean>
    ): DisposableObserver<Boolean> {
        return Observable.create<Boolean> {
            // A result of -1 is treated as a failed insert, and any other returned value counts as
            // success.
            var res = dao.insertUser(data)
            if (res != -1L) {
                it.onNext(true)
            } else
                it.onNext(false)
            // Exactly one value is emitted before completion, so the listener is called once for
            // each insert.
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(data: Boolean) {
                    // The listener gets "200" even when the value is false, so callers must check
                    // the Boolean to detect a failed insert.
                    listener.onSuccess("200", data)
                }

                override fun onError(e: Throwable) {
                    // An exception thrown by the DAO inside create arrives here and is passed to
                    // the listener unchanged.
                    listener.onError(e)
                }

                // Nothing is needed here because the single onNext has already reported the
                // result.
                override fun onComplete() {
                }

            })
    }

    /**
     * 查询所有本地指纹用户
     */
    fun queryAllfingerPrint(listener: ObserverListener<List<LoginUserFingerprint>>): DisposableObserver<List<LoginUserFingerprint>> {
        return Observable.create<List<LoginUserFingerprint>> {
            // The whole result of queryAll is emitted as one value, read on the IO thread.
            it.onNext(dao.queryAll())
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<LoginUserFingerprint>>() {
                override fun onNext(data: List<LoginUserFingerprint>) {
                    listener.onSuccess("200", data)
                }

                override fun onError(e: Throwable) {
                    listener.onError(e)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 更新用户信息
     */
    fun updateUser(
        data: LoginUserFingerprint,
        listener: ObserverListener<Boolean>
    ): DisposableObserver<Boolean> {
        return Observable.create<Boolean> {
            // The DAO result is not checked, so true is emitted whenever updateUser returns
            // without throwing; only an exception reaches onError.
            dao.updateUser(data)
            it.onNext(true)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(data: Boolean) {
                    listener.onSuccess("200", data)
                }

                override fun onError(e: Throwable) {
                    listener.onError(e)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * 发送支付宝授权码登录接口
     */
    open fun sendZfbAuthCode(
        authCode: String,
        listener: ObserverListener<Any>
    ): DisposableObserver<BaseHttpResponse<Any>> {
        // This uses the same signing steps as login, with the Alipay app id and the auth code in
        // place of the account and password.
        val map = HashMap<String, String>()
        map["identityType"] = "1"
        map["appId"] = ConstantManager.ZFB_APP_ID
        map["code"] = authCode
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.sendZfbAuthCode(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )
    }

    /**
     * 发送手机验证码
     */
    open fun sendPhoneCode(
        phone: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        val map = HashMap<String, String>()
        map["mobile"] = phone
        map["type"] = "2"
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        val objTostr = Gson().toJson(map)
        // This method uses doRequest rather than doCommonRequest, so the listener and the returned
        // observer are typed with String directly instead of a BaseHttpResponse wrapper, and the
        // body comes from the app's own RetrofitManager.
        return doRequest(
            requestApiService.sendPhoneVerityCode(
                com.wy.gxyibaoapplication.net.RetrofitManager.getJsonRequestBody(objTostr)
            ),
            listener
        )
    }

    /**
     * 支付宝身份证认证
     */
    open fun zfbIdcardCertify(
        bizCode: String, scheme: String, idCard: String?, realName: String?,
        listener: ObserverListener<ZfbIdcardCertify>
    ): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {
        // The map allows null values because idCard and realName are optional, and those null
        // entries are still passed to createSign.
        val map = HashMap<String, String?>()
        map["appId"] = ConstantManager.ZFB_APP_ID
        map["bizCode"] = bizCode
        map["idCard"] = idCard
        map["realName"] = realName
        // The scheme argument is sent under the key returnUrl.
        map["returnUrl"] = scheme
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        val sign = SignUtil.createSign(map)
        map["sign"] = sign
        // With Gson's default settings, map entries whose value is null are left out of the JSON,
        // so a missing idCard or realName is absent from the body rather than sent as null.
        val objTostr = Gson().toJson(map)
        return doCommonRequest(
            requestApiService.zfbIdcardCertify(RetrofitManager.getJsonRequestBody(objTostr)),
            listener
        )

    }
}
