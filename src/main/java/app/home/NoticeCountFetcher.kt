/*
 * Suspends on ApiHolder.apiService.getHomeData and returns its result untyped as Any?.
 */
package app.home

import app.network.ApiHolder

class NoticeCountFetcher {
    suspend fun fetch(): Any? {
        return ApiHolder.apiService.getHomeData()
    }
}
