/*
 * Fetches one page of notices from the shared API service through BaseRepository.request, with
 * NoticeCenterResponseHandler as the response callback.
 */
package notice

import app.network.RepositoryProvider
import app.network2.BaseRepository

class NoticeCenterRepository: BaseRepository() {

    /**
     * page 数据接口
     */
    suspend fun getNoticeCenterData(
        pageNum: String,
        pageSize: String
    ) = request({ RepositoryProvider.apiService.getPwWbstList(pageNum, pageSize) }, NoticeCenterResponseHandler)

}
