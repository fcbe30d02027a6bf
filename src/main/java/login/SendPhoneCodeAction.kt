/*
 * Passes the body straight to sendCode and returns its result.
 */
package login

import app.network.RepositoryProvider

/*
 * 发送手机验证码
 * @param requestBody 请求体
 */
suspend fun sendPhoneCodeAction(requestBody: lm.f0_2): Any? {
    return RepositoryProvider.apiService.sendCode(requestBody)
}
