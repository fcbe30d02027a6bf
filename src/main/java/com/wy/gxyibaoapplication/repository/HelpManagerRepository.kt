/*
 * Fetches a page of help document info and downloads a file, each by delegating to a
 * RetrofitManager.
 */
package com.wy.gxyibaoapplication.repository

import com.beltadex.lib_common.bean.BaseHttpResponse
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.net.ObserverListener
import com.wy.gxyibaoapplication.bean.YBDownLoadFile
import com.wy.gxyibaoapplication.net.RetrofitManager
import io.reactivex.observers.DisposableObserver
import java.io.File

open class HelpManagerRepository {

    /**
     * 获取帮助文档信息
     */
    open fun getHelpInfo(page: String, listener: ObserverListener<YBDownLoadFile>): DisposableObserver<BaseHttpResponse<YBDownLoadFile>> {
        // The page is passed through as given, with a fixed second argument of "20".
        return RetrofitManager.doCommonRequest(
            RetrofitManager.getRequestApiService().getHelpInfo(page, "20"),
            listener
        )
    }

    /**
     * 下载文件
     */
    fun downLoadFile(
        baseUrl: String,
        url: String, file: File, listener: DownLoadListener
    ) {
        // Uses lib_common's RetrofitManager. The outcome reaches the caller only through the
        // DownLoadListener, since no disposable is returned.
        com.beltadex.lib_common.net.RetrofitManager.downLoadFile(baseUrl, url, file, listener)
    }
}
