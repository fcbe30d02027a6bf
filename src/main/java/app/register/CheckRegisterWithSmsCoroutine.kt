/*
 * Sends a registration check with the body the caller prepared and returns the service's response
 * as it is.
 */
package app.register

import app.network.RepositoryProvider
import com.beltadex.lib_common.bean.BaseHttpResponse
import okhttp3.RequestBody

/** 带短信验证码的注册校验：发送注册请求（网络调用） */
suspend fun checkRegisterWithSmsCoroutine(
    requestBody: RequestBody,
): BaseHttpResponse {
    return RepositoryProvider.service.checkRegister(requestBody)
}
