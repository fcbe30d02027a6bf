/*
 * Fetches one page of hospitals from the API, then copies the response's showUrl value into the
 * displayName of every hospital row.
 */
package app.hospital3

import app.network.ApiHolder

class FetchRecommendHosCoroutine(private val token: String, private val cityCode: String, private val keyword: String,
    private val pageNo: String, private val pageSize: String, private val sortType: String) {
    suspend operator fun invoke(): RecommendHosResponse {
        // Arguments are passed by position, and the literal "Authorization" sits second, between
        // token and city code.
        val recommendHosResponse = ApiHolder.api.listHospitals(
            token,
            "Authorization",
            cityCode,
            keyword,
            pageNo,
            pageSize,
            sortType
        )
        if (recommendHosResponse.rows == null) {
            // rows为空时直接返回响应
            return recommendHosResponse
        }

        // 安全地获取baseUrl
        val baseUrl = recommendHosResponse.params?.baseUrl

        // 遍历每个hospital设置displayName
        recommendHosResponse.rows?.forEach { hospital ->
            hospital.run {
                // If params or baseUrl is null, every displayName becomes null.
                displayName = baseUrl
            }
        }
        return recommendHosResponse
    }
}
