/*
 * Suspend callable that calls listHospitalTypes on ApiHolder's service with the held token and the
 * literal "Authorization", and returns the result.
 */
package app.hospital3

import app.network.ApiHolder

/**
 * 获取推荐医院类型的挂起请求。
 */
private class TokenFetchCoroutine(
    private val token: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiHolder.apiService.listHospitalTypes(token, "Authorization")
    }
}
