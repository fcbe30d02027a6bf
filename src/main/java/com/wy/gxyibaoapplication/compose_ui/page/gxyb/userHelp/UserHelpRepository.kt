/*
 * Provides the help screen's data calls: a paged help-list request routed through
 * BaseRepository.request, and a file download passed straight to the common library's
 * RetrofitManager. It also holds the search text that UserHelpPagingSource reads on refresh.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.DownLoadListener
import com.wy.gxyibaoapplication.net.RetrofitManager
import java.io.File
import javax.inject.Inject

open class UserHelpRepository @Inject constructor() : BaseRepository() {

    /**
     * UserHelpPagingSource nulls this after a fetch returns, so a value set here applies only to
     * the next refresh.
     */
    var searchText: String? = null

    open fun downLoadFile(baseUrl: String, url: String, file: File, listener: DownLoadListener) {
        // Fully qualified because the imported RetrofitManager is the app's own class, not the
        // common library's.
        com.beltadex.lib_common.net.RetrofitManager.downLoadFile(baseUrl, url, file, listener)
    }

    /**
     * Page number and size are sent as strings; businessError defaults to a no-op and is passed to
     * request along with the API call.
     */
    open suspend fun getUserHelpData(pageNo: String, pageSize: String, ask: String?, businessError: (BaseHttpResponse<ArrayList<UserHelpData>>) -> Unit = {}) =
        request({ RetrofitManager.requestApiService.getUserHelpData(pageNo, pageSize, ask) }, businessError)
}
