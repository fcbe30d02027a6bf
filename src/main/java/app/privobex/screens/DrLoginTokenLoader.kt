/*
 * Forwards three string arguments to the service's getDrLoginToken call and returns its result
 * unchanged.
 */
package app.privobex.screens

import app.network.ApiHolder

/** 获取 DR 登录令牌，返回接口原始响应。 */
suspend fun loadDrLoginToken(first: String, second: String, third: String): Any? {
    return ApiHolder.service.getDrLoginToken(
        first,
        second,
        third
    )
}
