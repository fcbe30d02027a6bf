/*
 * Fetches one page of notices through ApiHolder.api.getPwWbst, running the call via
 * BaseRepository.request with ResponseIgnoreLambda as its second argument.
 */
package app.notice

import app.http.BaseRepository
import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse

class NoticeCenterRepository: BaseRepository() {
    suspend fun getNoticeCenterData(
        page: String,
        pageSize: String
    ): BaseHttpResponse<NoticeCenterResponse> {
        val block: suspend () -> BaseHttpResponse<NoticeCenterResponse> = { ApiHolder.api.getPwWbst(page, pageSize) }
        return request(block, ResponseIgnoreLambda)
    }
}
