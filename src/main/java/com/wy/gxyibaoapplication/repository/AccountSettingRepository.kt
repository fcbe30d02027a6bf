/*
 * Runs reads and updates of the fingerprint-login accounts off the main thread. Each method wraps
 * one call on the injected DAO in an Observable that does its work on the RxJava io scheduler and
 * delivers on the Android main thread. There it forwards the outcome to an ObserverListener. Both
 * methods return the subscribed DisposableObserver, so the caller can dispose it and drop any
 * pending callbacks.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * The DAO is the only state, and both methods share it; each call builds and subscribes its own
 * Observable.
 */
open class AccountSettingRepository(private val dao: UserFingerprintLoginDao) {

    /**
     * 查询所有账号
     */
    fun queryAllfingerPrint(listener: ObserverListener<List<LoginUserFingerprint>>): DisposableObserver<List<LoginUserFingerprint>> {
        val result = Observable.create(object : ObservableOnSubscribe<List<LoginUserFingerprint>> {
            override fun subscribe(emitter: ObservableEmitter<List<LoginUserFingerprint>>) {
                // Runs on an io thread because of subscribeOn. An exception thrown by queryAll is
                // routed by Observable.create to onError instead of reaching the caller.
                emitter.onNext(dao.queryAll())
                emitter.onComplete()

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<LoginUserFingerprint>>() {
                override fun onNext(t: List<LoginUserFingerprint>) {
                    // Runs on the main thread and reports success with the fixed code "200".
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

                dao.updateUser(data)

                // true only means dao.updateUser returned without throwing. Nothing from the DAO's
                // own result is passed on.
                emitter.onNext(true)
                emitter.onComplete()

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    listener.onSuccess("200", t)
                }

                override fun onError(e: Throwable) {
                    // A failure inside updateUser arrives here on the main thread, and onNext is
                    // then never called.
                    listener.onError(e)
                }

                override fun onComplete() {
                }

            })
        return result
    }
}
