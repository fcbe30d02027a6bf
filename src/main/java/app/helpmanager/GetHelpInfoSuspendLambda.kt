/*
 * A suspend call that fetches one page of help guides and prepares each item it returns.
 */
package app.helpmanager

import app.network.ApiHolder
import com.beltadex.lib_common.bean.BaseHttpResponse
import com.wy.gxyibaoapplication.bean.YBDownLoadFile

class GetHelpInfoSuspendLambda constructor(
    private val currentMonitor: String,
    private val perPageSize: String,
) : suspend () -> BaseHttpResponse<YBDownLoadFile> {
    override suspend fun invoke(): BaseHttpResponse<YBDownLoadFile> {
        val response = ApiHolder.instance.getGuides(
            currentMonitor,
            perPageSize,
        )
        // Each item gets the response's guideUrl as its base URL, then changeFileList runs. A null
        // data or null list skips this step.
        response.data?.helpManageList?.forEach {
            it.downloadBaseUrl = response.data?.guideUrl
            it.changeFileList()
        }
        return response
    }
}
