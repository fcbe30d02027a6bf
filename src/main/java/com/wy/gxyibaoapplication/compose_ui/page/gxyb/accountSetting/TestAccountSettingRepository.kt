/*
 * Overrides the three account-setting calls of AccountSettingRepository. Each one suspends for a
 * fixed time inside request and then returns a fixed BaseHttpResponse with code "200". None of
 * them reads its arguments or calls businessError.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting

import com.beltadex.lib_common.bean.BaseHttpResponse
import javax.inject.Inject
import kotlinx.coroutines.delay

class TestAccountSettingRepository @Inject constructor(): AccountSettingRepository() {

    override suspend fun sendPhoneCode(phone: String, businessError: (BaseHttpResponse<String>) -> Unit): BaseHttpResponse<String> {
        return request {
            // Suspends the coroutine for 2 seconds without blocking the thread.
            delay(2000)
            val response = BaseHttpResponse<String>("200","请求失败!!","短信发送成功")
            // return@request leaves only the lambda, and the method then returns whatever request
            // yields.
            return@request response
        }
    }

    override suspend fun resetMobile(
        userId: String,
        mobile: String,
        code: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            // Both resetMobile and unregisterAccount wait 3 seconds before replying.
            delay(3000)
            val response = BaseHttpResponse<String>("200","请求失败!!","successful!!")
            return@request response
        }
    }

    override suspend fun unregisterAccount(
        mobile: String,
        idcard: String,
        name: String,
        businessError: (BaseHttpResponse<String>) -> Unit
    ): BaseHttpResponse<String> {
        return request {
            delay(3000)
            val response = BaseHttpResponse<String>("200","请求失败!!","successful!!")
            return@request response
        }
    }
}
