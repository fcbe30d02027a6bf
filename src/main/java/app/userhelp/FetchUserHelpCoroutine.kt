/*
 * Suspend function object that requests one page of help entries from ApiHolder.api.listHelp,
 * passing the page number, page size and optional question exactly as given.
 */
package app.userhelp

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse

class FetchUserHelpCoroutine(
    private val pageNum: String,
    private val pageSize: String,
    private val ask: String?
) : suspend () -> BaseHttpResponse<ArrayList<UserHelpData>> {
    override suspend operator fun invoke(): BaseHttpResponse<ArrayList<UserHelpData>> {
        val repositoryApi = ApiHolder.api
        return repositoryApi.listHelp(pageNum, pageSize, ask)
    }
}
