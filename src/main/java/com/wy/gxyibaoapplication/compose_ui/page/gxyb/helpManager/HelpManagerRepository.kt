/*
 * Fetches the paged help list from the app's API service and prepares each entry for downloading.
 * It also hands file downloads to the common library's Retrofit helper. The class and both methods
 * are open, so a substitute repository can replace the network source.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.BaseRepository
import com.beltadex.lib_common.net.DownLoadListener
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.net.RetrofitManager
import java.io.File
import javax.inject.Inject

open class HelpManagerRepository @Inject constructor() : BaseRepository(){

    /**
     * 获取帮助管理数据
     * @param pageNum 请求的页码
     * @param pageSize 请求的数量
     * @param businessError 业务错误的回调
     * @return BaseHttpResponse
     */
    open suspend fun getHelpInfo(
        pageNum: String,
        pageSize: String,
        businessError: (BaseHttpResponse<YBDownLoadFile>) -> Unit = {},
    ): BaseHttpResponse<YBDownLoadFile> {
        // The call lambda and businessError go to the inherited request helper. The lambda returns
        // the raw response only after every listed entry has received the list-wide guideUrl and
        // processed its files.
        return request(
            call = {
                //将guideUrl设为每一项的下载基础地址，再用changeFileList方法处理文件列表
                val body = RetrofitManager.requestApiService.getHelpInfo2(pageNum, pageSize)
                body.data?.helpManageList?.forEach {
                    it.downloadBaseUrl = body.data?.guideUrl
                    it.changeFileList()
                }
                body
            },
            businessError = businessError
        )
    }

    open fun downLoadFile(
        baseUrl: String,
        url: String,
        file: File,
        listener: DownLoadListener
    ) {
        // This is the common library's RetrofitManager, not the app one imported above. Progress
        // and results reach the caller only through listener.
        com.beltadex.lib_common.net.RetrofitManager.downLoadFile(baseUrl, url, file, listener)
    }
}
