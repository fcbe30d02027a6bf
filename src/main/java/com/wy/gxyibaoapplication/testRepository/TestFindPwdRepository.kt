/*
 * Subclasses FindPwdRepository with both calls replaced by fixed JSON text. That text goes to
 * TestMainRepository.getObservable as a raw String, not as a parsed response. Each call passes the
 * same string, whatever phone, code or password it is given.
 */
package com.wy.gxyibaoapplication.testRepository

import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.repository.FindPwdRepository
import io.reactivex.observers.DisposableObserver

class TestFindPwdRepository (private val dao: UserFingerprintLoginDao) : FindPwdRepository (dao){

    /**
     * The reply has code "1" and the message "register fail", plus a data value.
     */
    override fun sendPhoneCode(
        phone: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        return TestMainRepository.getObservable(
            "{\"code\":\"1\",\"message\":\"register fail\",\"data\":\"1234567891\"}",
            listener
        )
    }

    /**
     * This reply also has code "1", but it has no data key.
     */
    override fun findPsw(
        mobile: String,
        code: String,
        psw: String,
        listener: ObserverListener<String>
    ): DisposableObserver<String> {
        return TestMainRepository.getObservable("{\"code\":\"1\",\"message\":\" ok\"}",
            listener
        )
    }
}
