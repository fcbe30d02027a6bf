/*
 * Lists notices for a user and hospital in a time range, always sending the fixed final argument
 * "3".
 */
package app.dralatro.home

import app.network.ApiHolder

suspend fun fetchHzNotification(token: String, userId: String, hospitalId: String, startTime: String, endTime: String) =
    ApiHolder.apiService.listWechatNotices(
        token, "Authorization", userId, hospitalId, startTime, endTime, "3"
    )
