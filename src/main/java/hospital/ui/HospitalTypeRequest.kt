/*
 * A suspend function object that returns the recommended-hospital-type API result for the stored
 * token.
 */
package hospital.ui

import api.ApiClient

/**
 * 医院类型请求的协程函数
 */
class HospitalTypeRequest(
    val token: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return ApiClient.api.getRecommendHospitalType(token, "Authorization")
    }
}
