/*
 * Overrides the three registration calls so each returns a fixed JSON string rather than a
 * BaseHttpResponse. The text is not parsed here, so whatever reads it receives the whole string,
 * and TestMainRepository.getObservable turns that string and the listener into the returned
 * observer. None of the phone, mobile, code, name, idCard or psw arguments are read, so every call
 * gives the same result whatever is passed.
 */
package com.wy.gxyibaoapplication.testRepository

import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.repository.RegisterRepository
import io.reactivex.observers.DisposableObserver

class TestRegisterRepository:RegisterRepository() {

    override fun sendPhoneCode(
        phone: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        // Besides code "1" and the message, this reply also carries a data value.
        val result = "{\"code\":\"1\",\"message\":\"register fail\",\"data\":\"12345678\"}"
        return TestMainRepository.getObservable(result,listener)
    }

    override fun register(
        mobile: String,
        code: String,
        psw: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        val result = "{\"code\":\"1\",\"message\":\"register fail\"}"
        return TestMainRepository.getObservable(result,listener)
    }

    override fun registerWithoutSMS(
        name: String,
        idCard: String,
        psw: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        // Unlike the other two replies, this code is "200", while the message text stays the same
        // "register fail" string.
        val result = "{\"code\":\"200\",\"message\":\"register fail\"}"
        return TestMainRepository.getObservable(result,listener)
    }
}
