/*
 * Supplies fixed results for the phone-code, code-check and password-reset steps of
 * FindPswRepository. None of the methods reads its arguments or the businessError callback, and
 * each body runs through the inherited request wrapper.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.FindPswPhoneValidResult
import javax.inject.Inject
import kotlinx.coroutines.delay

// Stand-in repository: each call waits 3 s and returns a fixed response instead of calling the server.
class TestFindPswRepository @Inject constructor() : FindPswRepository() {
    override suspend fun sendPhoneCode(
        phone: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            // delay suspends the coroutine without blocking the calling thread.
            delay(3000)
            BaseHttpResponse("200", "请求失败!!", "短信发送成功")
        }
    }

    override suspend fun commitValidCord(
        mobile: String,
        code: String,
        businessError: (BaseHttpResponse<FindPswPhoneValidResult>) -> Unit
    ): BaseHttpResponse<FindPswPhoneValidResult> {
        return request {
            delay(3000)
            // Every call yields the same FindPswPhoneValidResult, whatever mobile and code are
            // given, empty strings included.
            BaseHttpResponse("200", "验证失败!!", FindPswPhoneValidResult("450981222222222128"))
        }
    }

    override suspend fun resetPsw(
        idCard: String,
        mobile: String,
        code: String,
        psw: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            delay(3000)
            // The code is "200" whatever psw is passed.
            BaseHttpResponse("200", "修改失败!!", "成功")
        }
    }
}
