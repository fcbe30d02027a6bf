/*
 * Overrides both RegisterRepository calls so that each one waits three seconds and then returns a
 * fixed BaseHttpResponse through request. It ignores every argument and never calls businessError.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register

import com.beltadex.lib_common.bean.BaseHttpResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class TestRegisterRepository @Inject constructor() : RegisterRepository() {

    override suspend fun sendPhoneCode(
        phone: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            // delay suspends the coroutine without blocking its thread, so callers wait three
            // seconds before the response arrives.
            delay(3000)
            BaseHttpResponse("200", "请求失败!!", "短信发送成功")
        }
    }

    override suspend fun registerWithSMS(
        name: String,
        idCard: String,
        mobile: String,
        validCode: String,
        psw: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            delay(3000)
            BaseHttpResponse("200", "注册失败|身份证已注册", "xxx")
        }
    }
}
