/*
 * Packs an issue report's text fields into a string map and sends it, along with caller-built
 * RequestBody parts, through the API service. The call is wrapped by BaseRepository.request.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.wy.gxyibaoapplication.bean.UpLoadFileResult
import com.wy.gxyibaoapplication.net.RetrofitManager
import javax.inject.Inject
import okhttp3.RequestBody

open class UserIssueRepository @Inject constructor() : BaseRepository() {

    /**
     * Maps tag to "type", editContent to "content" and editLXFS to "contact". By default
     * businessError does nothing.
     */
    open suspend fun commitIssue(
        tag: String,
        editContent: String,
        editLXFS: String,
        requestBodyHM: HashMap<String, RequestBody>,
        businessError: (BaseHttpResponse<ArrayList<UpLoadFileResult>>) -> Unit = { }
    ): BaseHttpResponse<ArrayList<UpLoadFileResult>> {
        val map = HashMap<String, String>()
        map["type"] = tag
        map["content"] = editContent
        map["contact"] = editLXFS
        // Every submission sends the same fixed "2" as its source.
        map["source"] = "2"
        // The API call is passed as a lambda, so request decides when to invoke it, and
        // businessError is handed on to it unchanged.
        return request(
            {
                RetrofitManager.requestApiService.upLoadUserIssue2(
                    map, requestBodyHM
                )
            },
            businessError
        )
    }
}
