/*
 * Fetches home menu data for a hospital and user, with fixed "Authorization" and "accessToken"
 * arguments.
 */
package app.dralatro.home

import app.network.ApiHolder

suspend fun fetchMenuData(token: String, hospitalId: String, userId: String) =
    ApiHolder.apiService.getWechatHome(
        token, "Authorization", "accessToken", hospitalId, userId
    )
