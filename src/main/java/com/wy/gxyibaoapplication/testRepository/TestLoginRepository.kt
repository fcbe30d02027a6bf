/*
 * Replaces the server-backed login calls of LoginRepository with fixed replies so the login flows
 * can run without a network. Each override builds a hard-coded result and passes it, with the
 * caller's listener, to TestMainRepository.getObservable, then returns the observer that call
 * produces. The result is either a BaseHttpResponse wrapping a bean parsed from inline JSON by
 * Gson, or a raw JSON string. No reply depends on the arguments, so every call of a method yields
 * the same result, and the dao is only handed to the parent constructor.
 */
package com.wy.gxyibaoapplication.testRepository

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.ObserverListener
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbIdcardCertify
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.repository.LoginRepository
import io.reactivex.observers.DisposableObserver

/**
 * @description:做假数据测试的login repository
 */
class TestLoginRepository(private val dao: UserFingerprintLoginDao) : LoginRepository(dao) {
    /**
    密码登录
     */
    override fun login(name: String, pwd: String, listener: ObserverListener<LoginUser>): DisposableObserver<BaseHttpResponse<LoginUser>> {
        // Only the account name is logged; the password is never read, so any name and password
        // pair gets the same successful reply.
        LogUtil.Logi("account=$name")
        val mockList = ArrayList<String>()
        mockList.add("459900")
        mockList.add("459700")
        mockList.add("450100")
        mockList.add("450300")
        mockList.add("450500")
        mockList.add("450600")

        // Status "200" with a LoginUser parsed from a literal holding a token, baseIndex "0" and a
        // two-entry baseList; the second entry has a null aac002, so code reading baseList has to
        // cope with that field missing.
        return TestMainRepository.getObservable(
            BaseHttpResponse(
                "200", "", Gson().fromJson(
                    "{\"userId\":\"12x5a78zxacv562\",\"idCard\":\"450403198203260912\",\"realName\":\"张三三\",\"mobile\":\"18888888888\"," +
                            "\"baseIndex\":\"0\",\n" +
                            "\"token\":\"Bearer TOKEN_PLACEHOLDER\",\n" +
                            "\"baseList\":[{\"aae042\":\"null\",\"yab139\":\"450199\",\"aac001\":\"4500189599\",\"aab001\":\"200xx539\",\"aac002\":\"450403198203260912\",\n" +
                            "\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"xx公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"},\n" +
                            "{\"aae042\":\"null\",\"yab139\":\"459900\",\"aac001\":\"4500189599\",\"aab001\":\"200xx539\",\"aac002\":null,\n" +
                            "\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"AA公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"}]\n" +
                            "}", LoginUser::class.java
                )
            ), listener
        )
    }

    /**
    发送支付宝授权码
     */
    override fun sendZfbAuthCode(authCode: String, listener: ObserverListener<Any>): DisposableObserver<BaseHttpResponse<Any>> {
        // Status is "1" rather than "200", and the data is the JSON text itself, not a parsed
        // object, so the listener receives a String typed as Any.
        return TestMainRepository.getObservable(BaseHttpResponse("1", "", "{\"identityType\":\"1\",\"identifier\":\"12344321abc\",\"nickName\":\"jackKing\"}"), listener)
    }

    /**
    支付宝身份证认证
     */
    override fun zfbIdcardCertify(bizCode: String, scheme: String, idCard: String?, realName: String?, listener: ObserverListener<ZfbIdcardCertify>): DisposableObserver<BaseHttpResponse<ZfbIdcardCertify>> {
        // bizCode, scheme, idCard and realName are all ignored; the reply is always status "200"
        // with a ZfbIdcardCertify parsed from a fixed certifyId and certifyUrl.
        return TestMainRepository.getObservable(BaseHttpResponse("200", "", Gson().fromJson(
"{\"certifyId\":\"13cdb7da334bbd8deded735c598ac574\",\n" +
        "\"certifyUrl\":\"https://openapi.alipay.com/gateway.do?alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=APP_ID_PLACEHOLDER&biz_content=%7B%22certify_id%22%3A%2213cdb7da334bbd8deded735c598ac574%22%7D&charset=UTF-8&format=json&method=alipay.user.certify.open.certify&sign=mrCekoQ2GEMOlmSPspgdftd5LqNRYn3F4wo6NJF9oYuzHjqFdmU9HS3lRq9GnSmu2VQsk%2FS%2Bm6dJSEi4YV%2B3EWYv3BXgNftqg%2FCCJKOHDQD%2FFZjHevxu8RUG1BubkA2IhH1rdE3A3mU3MMpLL%2BMD08DcelslVgMmFLSILrwPKgeH8zgPZn%2Bj0iJFlEUFli11ubh2fqtLCOQITqZzCVRMqmU%2BqOGK9z6KO2csTVlkJao%2B1QXoe2rCuDbNyoVqm02Hm53RHzXqxtIpRvoP0vf%2FeVcWS4L23AA1wEKCvcVaopp9PWTcHoDGjfO0YcH3EUCd6dtHQYVw0oX%2BbcBKFSm17w%3D%3D&sign_type=RSA2&timestamp=2021-03-01+17%3A42%3A10&version=1.0\n" +
        "\"}", ZfbIdcardCertify::class.java
        )), listener)
    }

    /**
    发送手机验证码
     */
    override fun sendPhoneCode(phone: String, listener: ObserverListener<String>): DisposableObserver<String> {
        // Unlike the other overrides, the observable carries a whole response body as a String
        // rather than a BaseHttpResponse, so splitting it into code, message and data is left to
        // whoever consumes the listener's result.
        return TestMainRepository.getObservable("{\"code\":\"1\",\"message\":\"register fail\",\"data\":\"123456\"}", listener)
    }

}
