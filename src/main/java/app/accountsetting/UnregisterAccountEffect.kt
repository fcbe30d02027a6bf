package app.accountsetting

import app.network.ApiHolder

/**
 * 注销账号的请求块
 */
fun unregisterAccountBlock(first: String, second: String, third: String): suspend () -> Any? = {
    ApiHolder.api.unregisterAccount(first, second, third)
}
