/*
 * Replaces the four calls of ZfbCertifyRepository with fixed answers built in memory. Each
 * override ignores its arguments, builds a canned value and passes it with the caller's listener
 * to TestMainRepository.getObservable, returning the observer that call gives back. Three calls
 * wrap their value in a BaseHttpResponse with code "200", while sendPhoneCode hands over a raw
 * JSON string instead. No state is kept between calls, so they can be made in any order.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.repository.ZfbCertifyRepository
import io.reactivex.observers.DisposableObserver

class TestZfbCertifyRepository: ZfbCertifyRepository() {
    /**
     * certifyId is never read, so every id gets the same reply; the payload stays a JSON string
     * rather than being parsed, since the response type is Any, and its "passed" field is "T".
     */
    override fun queryCertifyResult(certifyId: String, listener: ObserverListener<Any>): DisposableObserver<BaseHttpResponse<Any>> {

        var data = BaseHttpResponse<Any>("200", "验证xx", "{\"code\":10000,\"msg\":\"Success\",\"subCode\":null,\"subMsg\":null,\"passed\":\"T\",\"identityInfo\":null,\"materialInfo\":\"{}\",\"failReason\":null}" )
        return TestMainRepository.getObservable(data, listener)
    }

    override fun sendPhoneCode(phone: String, listener: ObserverListener<String>): DisposableObserver<String> {
        // The whole response envelope sits inside one string, because this listener is typed
        // String and no BaseHttpResponse wraps it; phone is ignored.
        return TestMainRepository.getObservable("{\"code\":\"200\",\"message\":\"register fail\",\"data\":\"12345678\"}", listener)
    }

    override fun registerByZfb(idCard: String?, realName: String?, mobile: String?, code: String?, zfbUserId: String?, nickName: String?, listener: ObserverListener<LoginUser>): DisposableObserver<BaseHttpResponse<LoginUser>> {

        // Gson maps the JSON onto LoginUser by field name, and any key with no matching field is
        // skipped rather than failing; baseList holds two entries, the second with a null aac002.
        var loginUser = Gson().fromJson<LoginUser>("{\n" +
                "    \"userId\": \"12x5a78zxacv562\",\n" +
                "    \"idCard\": \"450403198203260912\",\n" +
                "    \"realName\": \"张三三\",\n" +
                "    \"mobile\": \"18888888888\",\n" +
                "    \"baseIndex\": \"0\",\n" +
                "    \"token\": \"Bearer YOUR_TOKEN\",\n" +
                "    \"baseList\": [\n" +
                "        {\n" +
                "            \"aae042\": \"null\",\n" +
                "            \"yab139\": \"450199\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"200xx539\",\n" +
                "            \"aac002\": \"450403198203260912\",\n" +
                "            \"yab139_desc\": \"南宁市市本级\",\n" +
                "            \"yab003\": \"null\",\n" +
                "            \"aab004\": \"xx公司\",\n" +
                "            \"aac003\": \"张三三\",\n" +
                "            \"aac004\": \"1\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"aae042\": \"null\",\n" +
                "            \"yab139\": \"459900\",\n" +
                "            \"aac001\": \"4500189599\",\n" +
                "            \"aab001\": \"200xx539\",\n" +
                "            \"aac002\": null,\n" +
                "            \"yab139_desc\": \"南宁市市本级\",\n" +
                "            \"yab003\": \"null\",\n" +
                "            \"aab004\": \"AA公司\",\n" +
                "            \"aac003\": \"张三三\",\n" +
                "            \"aac004\": \"1\"\n" +
                "        }\n" +
                "    ]\n" +
                "    }", LoginUser::class.java)
        // The type argument of BaseHttpResponse is inferred from loginUser, which matches the
        // listener's LoginUser type.
        var data = BaseHttpResponse( "200","注册失败2", loginUser )
        return TestMainRepository.getObservable(data, listener)
    }

    override fun zfbIdcardCertify(
        bizCode: String,
        scheme: String,
        idCard: String?,
        realName: String?,
        listener: ObserverListener<ZfbIdcardCertify>
    ): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {

        // Parses a certifyId and certifyUrl pair into ZfbIdcardCertify; bizCode, scheme, idCard
        // and realName never reach it, so the same id and link come back each time.
        var certify = Gson().fromJson<ZfbIdcardCertify>("{\n" +
                "    \"certifyId\": \"13cdb7da334bbd8deded735c598ac574\",\n" +
                "    \"certifyUrl\": \"https://openapi.alipay.com/gateway.do?alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_APP_ID&biz_content=%7B%22certify_id%22%3A%2213cdb7da334bbd8deded735c598ac574%22%7D&charset=UTF-8&format=json&method=alipay.user.certify.open.certify&sign=mrCekoQ2GEMOlmSPspgdftd5LqNRYn3F4wo6NJF9oYuzHjqFdmU9HS3lRq9GnSmu2VQsk%2FS%2Bm6dJSEi4YV%2B3EWYv3BXgNftqg%2FCCJKOHDQD%2FFZjHevxu8RUG1BubkA2IhH1rdE3A3mU3MMpLL%2BMD08DcelslVgMmFLSILrwPKgeH8zgPZn%2Bj0iJFlEUFli11ubh2fqtLCOQITqZzCVRMqmU%2BqOGK9z6KO2csTVlkJao%2B1QXoe2rCuDbNyoVqm02Hm53RHzXqxtIpRvoP0vf%2FeVcWS4L23AA1wEKCvcVaopp9PWTcHoDGjfO0YcH3EUCd6dtHQYVw0oX%2BbcBKFSm17w%3D%3D&sign_type=RSA2&timestamp=2021-03-01+17%3A42%3A10&version=1.0\"\n" +
                "}", ZfbIdcardCertify::class.java)

        // The message is empty; only the code and the parsed certify object carry data.
        var data = BaseHttpResponse("200", "", certify)
        return TestMainRepository.getObservable(data, listener)
    }
}
