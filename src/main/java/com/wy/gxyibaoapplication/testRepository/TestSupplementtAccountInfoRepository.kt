/*
 * Overrides three identity-certification calls with fixed results. The first parses a JSON object
 * into ZfbIdcardCertify, the second passes a result JSON as unparsed text, and the third returns
 * the string "true". Each builds a BaseHttpResponse marked "200" and returns the observer that
 * TestMainRepository.getObservable makes from it and the listener. No argument besides the
 * listener is read.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.repository.SupplementtAccountInfoRepository
import io.reactivex.observers.DisposableObserver

class TestSupplementtAccountInfoRepository: SupplementtAccountInfoRepository() {

    override fun zfbIdcardCertify(
        bizCode: String,
        scheme: String,
        idCard: String?,
        realName: String?,
        listener: ObserverListener<ZfbIdcardCertify>
    ): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {
        // Gson maps the two keys, certifyId and certifyUrl, onto ZfbIdcardCertify by field name. A
        // single object needs only the class literal, unlike the generic lists parsed elsewhere
        // with a TypeToken.
        val data = "{\"certifyId\":\"13cdb7da334bbd8deded735c598ac574\",\n"+
                "\"certifyUrl\":\"https://openapi.alipay.com/gateway.do?alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_APP_ID&biz_content=%7B%22certify_id%22%3A%2213cdb7da334bbd8deded735c598ac574%22%7D&charset=UTF-8&format=json&method=alipay.user.certify.open.certify&sign=mrCekoQ2GEMOlmSPspgdftd5LqNRYn3F4wo6NJF9oYuzHjqFdmU9HS3lRq9GnSmu2VQsk%2FS%2Bm6dJSEi4YV%2B3EWYv3BXgNftqg%2FCCJKOHDQD%2FFZjHevxu8RUG1BubkA2IhH1rdE3A3mU3MMpLL%2BMD08DcelslVgMmFLSILrwPKgeH8zgPZn%2Bj0iJFlEUFli11ubh2fqtLCOQITqZzCVRMqmU%2BqOGK9z6KO2csTVlkJao%2B1QXoe2rCuDbNyoVqm02Hm53RHzXqxtIpRvoP0vf%2FeVcWS4L23AA1wEKCvcVaopp9PWTcHoDGjfO0YcH3EUCd6dtHQYVw0oX%2BbcBKFSm17w%3D%3D&sign_type=RSA2&timestamp=2021-03-01+17%3A42%3A10&version=1.0\n"+
                "\"}"
        val test = Gson().fromJson<ZfbIdcardCertify>(data,ZfbIdcardCertify::class.java)
        val data2 = BaseHttpResponse("200","",test)
        return TestMainRepository.getObservable(data2,listener)
    }

    override fun queryCertifyResult(
        certifyId: String,
        listener: ObserverListener<Any>
    ): DisposableObserver<BaseHttpResponse<Any>> {
        val data = "{\"code\":10000,\"msg\":\"Success\",\"subCode\":null,\"subMsg\":null,\"passed\":\"T\",\"identityInfo\":null,\"materialInfo\":\"{}\",\"failReason\":null}"
        // The explicit <Any> makes the response type match the listener's ObserverListener<Any>.
        // Because the data is the JSON text itself, a reader receives a String and must parse
        // fields such as passed or code on its own.
        val data2 = BaseHttpResponse<Any>("200","",data)
        return TestMainRepository.getObservable(data2,listener)
    }

    override fun supplementInfoByZfb(
        idCard: String,
        realName: String,
        userId: String?,
        listener: ObserverListener<String>
    ): DisposableObserver<BaseHttpResponse<String>> {
        // The data is the four-letter text "true", not a Boolean.
        val data2 = BaseHttpResponse("200","","true")
        return TestMainRepository.getObservable(data2,listener)
    }
}
