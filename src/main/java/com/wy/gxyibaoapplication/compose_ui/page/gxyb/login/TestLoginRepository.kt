/*
 * Replaces LoginRepository's login calls with versions that make no network request: each suspends
 * for a fixed time inside request and then returns a BaseHttpResponse built from hard-coded
 * values. Account and SMS login both parse the same JSON literal into LoginUser with Gson. The Zfb
 * auth call parses a shorter literal into ZfbUserShareInfo. The phone-code call returns a plain
 * string. None of the methods read showBusunessToast or businessError.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login

import com.google.gson.Gson
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.util.LogUtil
import com.wy.gxyibaoapplication.bean.LoginUser
import com.wy.gxyibaoapplication.bean.ZfbUserShareInfo
import kotlinx.coroutines.delay
import javax.inject.Inject

class TestLoginRepository @Inject constructor():LoginRepository() {
    /**
     * Suspends for 3000 ms, then answers code "200" with the parsed user, whatever account and
     * password were given.
     */
    override suspend fun accountLogin(
        account: String,
        psw: String,
        showBusunessToast: Boolean,
        businessError: (BaseHttpResponse<LoginUser>) -> Unit
    ): BaseHttpResponse<LoginUser> = request {
        // Only the account is written to the log; the password is masked.
        LogUtil.Logi("account=$account psw=***")
        delay(3000)
        val mockData = "{\"userId\":\"test123\",\"idCard\":\"450000199001010011\",\"realName\":\"张三三\",\"mobile\":\"18888888888\",\"baseIndex\":\"0\",\"token\":\"Bearer YOUR_TOKEN\",\"baseList\":[{\"aae042\":\"null\",\"yab139\":\"459900\",\"aac001\":\"4500000001\",\"aab001\":\"200xx539\",\"aac002\":null,\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"BB公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"}],\"psnBasInfo\":{\"code\":\"0\",\"type\":\"success\",\"message\":\"成功\",\"data\":{\"psnBasInfoDTO\":{\"psnNo\":\"45000000000800000000000001\",\"psnMgtcode\":\"45000000000001\",\"psnName\":\"张三三\",\"alis\":\"张三\",\"certno\": \"45000019900101002X\",\"tel\":\"18888888888\",\"mob\":\"18888888888\"}}}}"
        val gson = Gson()
        // A new Gson instance parses the literal on each call, so each caller gets its own
        // LoginUser object.
        val data = gson.fromJson(mockData,LoginUser::class.java)
        BaseHttpResponse("200","successful!!",data)
    }

    /**
     * Same result and delay as accountLogin; the phone is logged under the "account" label, and
     * code is not checked.
     */
    override suspend fun smsLogin(
        phone: String,
        code: String,
        showBusunessToast: Boolean,
        businessError: (BaseHttpResponse<LoginUser>) -> Unit
    ): BaseHttpResponse<LoginUser> {
        return request {
            LogUtil.Logi("account=$phone psw=***")
            delay(3000)
            val mockData = "{\"userId\":\"test123\",\"idCard\":\"450000199001010011\",\"realName\":\"张三三\",\"mobile\":\"18888888888\",\"baseIndex\":\"0\",\"token\":\"Bearer YOUR_TOKEN\",\"baseList\":[{\"aae042\":\"null\",\"yab139\":\"459900\",\"aac001\":\"4500000001\",\"aab001\":\"200xx539\",\"aac002\":null,\"yab139_desc\":\"南宁市市本级\",\"yab003\":\"null\",\"aab004\":\"BB公司\",\"aac003\":\"张三三\",\"aac004\":\"1\"}],\"psnBasInfo\":{\"code\":\"0\",\"type\":\"success\",\"message\":\"成功\",\"data\":{\"psnBasInfoDTO\":{\"psnNo\":\"45000000000800000000000001\",\"psnMgtcode\":\"45000000000001\",\"psnName\":\"张三三\",\"alis\":\"张三\",\"certno\": \"45000019900101002X\",\"tel\":\"18888888888\",\"mob\":\"18888888888\"}}}}"
            val gson = Gson()
            val data = gson.fromJson(mockData,LoginUser::class.java)
            BaseHttpResponse("200","successful!!",data)
        }
    }

    /**
     * Waits 2000 ms and ignores authCode; the ZfbUserShareInfo is returned through the
     * BaseHttpResponse<Any> type.
     */
    override suspend fun sendZfbAuthCode(
        authCode: String,
        showBusunessToast: Boolean,
        businessError: (BaseHttpResponse<Any>) -> Unit
    ): BaseHttpResponse<Any> {
        // "1" is the code this mock answers with, so it is passed as the filtered (silent) code
        return request(call = {
            delay(2000)
            val mockData = "{\"identifier\":\"identifier123\",\"identifierType\":\"1\",\"nickName\":\"zj\"}"
            val gson = Gson()
            val data = gson.fromJson(mockData, ZfbUserShareInfo::class.java)
            BaseHttpResponse("1", "register!!", data)
        }, filiterMsg = 1)
    }

    /**
     * Waits 3000 ms and ignores phone, then answers code "200" with a fixed text as its data.
     */
    override suspend fun sendPhoneCode(phone: String, businessError: (BaseHttpResponse<String>) -> Unit): BaseHttpResponse<String> {
        return request {
            delay(3000)
            BaseHttpResponse("200", "请求失败!!", "短信发送成功")
        }
    }
}
