package app.accountsetting

import okhttp3.RequestBody
import app.network.ApiHolder

/**
 * 修改绑定手机号的请求块
 */
fun resetMobileBlock(phone: String, body: RequestBody): suspend () -> Any? = {
    ApiHolder.api.resetMobile(phone, body)
}
