/*
 * Requests per-medical-treatment info for a user and hospital between startTime and endTime,
 * passing the fixed argument "Authorization" after the token.
 */
package app.dralatro.home

import app.network.ApiHolder

suspend fun fetchBalance(token: String, userId: String, hospitalId: String, startTime: String, endTime: String) =
    ApiHolder.apiService.getWechatPerMedTreatInfo(
        token, "Authorization", userId, hospitalId, startTime, endTime
    )
