package app.accountsetting

import okhttp3.RequestBody
import app.network.ApiHolder

/**
 * 发送手机验证码的请求块
 */
fun sendPhoneCodeBlock(body: RequestBody): suspend () -> Any? = {
    ApiHolder.api.sendPhoneCode(body)
}
