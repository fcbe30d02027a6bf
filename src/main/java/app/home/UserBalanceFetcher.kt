/*
 * Stores a user id and returns getUserInfo's result for it as Any?.
 */
package app.home

import app.network.ApiHolder

class UserBalanceFetcher(
    private val userId: String
) {
    suspend fun fetch(): Any? {
        return ApiHolder.apiService.getUserInfo(userId)
    }
}
