/*
 * Returns a BaseHttpResponse marked "200" that carries a fixed web address as its string data. It
 * is passed with the listener through TestMainRepository.getObservable, and nothing but the
 * listener is read.
 */
package com.wy.gxyibaoapplication.testRepository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.repository.QRShareRepository
import io.reactivex.observers.DisposableObserver

class TestQRShareRepository: QRShareRepository() {

    override fun getShareData(listener: ObserverListener<String>): DisposableObserver<BaseHttpResponse<String>> {
        val result = BaseHttpResponse("200","","http://ybj.gxzf.gov.cn/");
        return TestMainRepository.getObservable(result,listener)
    }
}
