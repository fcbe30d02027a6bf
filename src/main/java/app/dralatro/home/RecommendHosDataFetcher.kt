/*
 * Fetches recommended hospitals and copies the response's params.baseUrl into each row's
 * displayName before returning.
 */
package app.dralatro.home

import app.hospital3.RecommendHosResponse
import app.network.ApiHolder

suspend fun fetchRecommendHospitals(token: String, hospitalId: String): RecommendHosResponse {
    val result = ApiHolder.apiService.listHospitalsByRecommend(
        token, "Authorization", "1", hospitalId
    )
    // Null rows skip the loop; null params sets every displayName to null.
    result.rows?.forEach { it.displayName = result.params?.baseUrl }
    return result
}
