package app.home

import app.network.ApiHolder

class VelneNixDataFetcher(
    private val newsId: String
) {
    /**
     * newsId is passed unchanged as the argument to getVelneNixData.
     */
    suspend fun fetch(): Any? {
        return ApiHolder.apiService.getVelneNixData(newsId)
    }
}
