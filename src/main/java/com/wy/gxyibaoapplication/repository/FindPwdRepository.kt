/*
 * Builds signed JSON requests for sending an SMS code and resetting a password, and also reads and
 * updates the local fingerprint-login accounts. The two network methods fill a string map, add a
 * millisecond timestamp under "random", then compute "sign" from the map and serialize it with
 * Gson. The app's net RetrofitManager.doRequest sends the body and reports to the listener. The
 * DAO methods run on an io thread and deliver on the main thread, and every method returns its
 * DisposableObserver so the caller can dispose it.
 */
package com.wy.gxyibaoapplication.repository

import com.google.gson.Gson
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.net.RetrofitManager
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.utli.REAUtil
import com.wy.gxyibaoapplication.utli.SignUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

open class FindPwdRepository(private val dao: UserFingerprintLoginDao) {
    /**
     * 发送短信验证码
     */
    open fun sendPhoneCode(phone: String, listener: ObserverListener<String>): DisposableObserver<String> {
        val map = mutableMapOf<String, String>()
        map["mobile"] = phone
        map["type"] = "3"
        map["source"] = "2"
        // A fresh timestamp on each call makes every signed body differ, even for the same phone
        // number.
        map["random"] = System.currentTimeMillis().toString()
        // The sign must be computed last. createSign receives the map holding mobile, type, source
        // and random, and a key added after this line would not be in the map it saw.
        map["sign"] = SignUtil.createSign(map)
        val jsonStr = Gson().toJson(map)
        val json = RetrofitManager.getJsonRequestBody(jsonStr)
        // Fully qualified to pick the app's net RetrofitManager, since the imported
        // RetrofitManager is the lib_common one used only for the request body.
        return com.wy.gxyibaoapplication.net.RetrofitManager.doRequest(
            com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().sendPhoneVerityCode(json),
            listener
        )
    }

    /**
     * 找回密码
     */
    open fun findPsw(
        mobile: String,
        code: String,
        psw: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        // The password is encrypted before it enters the map, so both the JSON body and the sign
        // see only the encrypted value.
        val pwd = REAUtil.encrypt(psw)
        val map = mutableMapOf<String, String>()
        map["mobile"] = mobile
        map["code"] = code
        map["password"] = pwd //需要加密
        map["source"] = "2"
        map["random"] = System.currentTimeMillis().toString()
        // Covers mobile, code, the encrypted password, source and random, all set above.
        map["sign"] = SignUtil.createSign(map)
        val jsonStr = Gson().toJson(map)
        val json = RetrofitManager.getJsonRequestBody(jsonStr)
        return  com.wy.gxyibaoapplication.net.RetrofitManager.doRequest(
            com.wy.gxyibaoapplication.net.RetrofitManager.getRequestApiService().findPassWord(json),
            listener
        )
    }

    /**
     * 查询所有账号
     */
    fun queryAllfingerPrint(listener: ObserverListener<List<LoginUserFingerprint>>): DisposableObserver<List<LoginUserFingerprint>> {
        val result = Observable.create(object : ObservableOnSubscribe<List<LoginUserFingerprint>> {
            override fun subscribe(emitter: ObservableEmitter<List<LoginUserFingerprint>>) {
                // An exception from queryAll is routed to onError and reaches the listener on the
                // main thread.
                emitter.onNext(dao.queryAll())
                emitter.onComplete()

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<LoginUserFingerprint>>() {
                override fun onNext(t: List<LoginUserFingerprint>) {
                    // Success is reported with the fixed code "200".
                    listener.onSuccess("200", t)
                }

                override fun onError(e: Throwable) {
                    listener.onError(e)
                }

                override fun onComplete() {

                }

            })
        return result
    }

    /**
     * 更新用户信息
     */
    fun updateUser(data: LoginUserFingerprint, listener: ObserverListener<Boolean>): DisposableObserver<Boolean> {
        val result = Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(emitter: ObservableEmitter<Boolean>) {

                // Runs on an io thread. If it throws, onError is called instead and true is never
                // emitted.
                dao.updateUser(data)

                emitter.onNext(true)
                emitter.onComplete()

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    listener.onSuccess("200", t)
                }

                override fun onError(e: Throwable) {
                    listener.onError(e)
                }

                override fun onComplete() {
                }

            })
        return result
    }
}
