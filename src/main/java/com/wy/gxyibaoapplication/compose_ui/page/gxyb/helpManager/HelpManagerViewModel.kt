/*
 * Backs the help page with a paged list of help entries and opens help files with QbSdk. A file
 * already in the external cache's helpFile folder opens at once. Otherwise it is downloaded
 * through the repository, and the downloading flag turns away further requests while it is set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.beltadex.lib_common.util.LogUtil
import com.beltadex.lib_common.viewModel.BaseViewModel
import com.tencent.smtt.sdk.QbSdk
import app.helpmanager.DownloadCallback
import com.wy.gxyibaoapplication.utli.CommonUtils
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class HelpManagerViewModel(val helpRepository: HelpManagerRepository) : BaseViewModel() {

    /**
     * Pages hold 20 items, and the first load is also 20. cachedIn keeps the loaded pages for as
     * long as viewModelScope lives.
     */
    val dataPagingList = Pager(
        PagingConfig(pageSize = 20, initialLoadSize = 20, prefetchDistance = 20),
        pagingSourceFactory = {
            HelpManagerPagingSoure(helpRepository)
        }
    ).flow.cachedIn(viewModelScope)

    val downLoadResult = MutableStateFlow<String?>(null)
    var downloading = false

    fun openFileByQbSdk(
        context: ComponentActivity, fileName: String?, downLoadUrl: String?,
        baseDownLoadUrl: String?
    ) {
        // A null fileName gives a path ending in "null". That path is never downloaded, because
        // the download branch checks fileName.
        var filepath: String = context.externalCacheDir.toString() + "/helpFile/" + fileName

        if (File(filepath).exists()) {
            // 本地存在文件直接打开
            LogUtil.Logi("文件名--filename:" + filepath)
            QbSdk.openFileReader(context, filepath, null) {
            }
        } else {
            //创建文件夹并下载
            LogUtil.Logi("文件开始下载--filename:" + fileName)
            val files = File(context.externalCacheDir.toString() + "/helpFile/")
            if (!files.exists()) {
                files.mkdirs()
            }
            if (fileName != null) {
                val target = File(filepath)
                LogUtil.Logi("baseDownLoadUrl=" + baseDownLoadUrl + "  downLoadUrl=" + downLoadUrl)
                if (downloading) {
                    CommonUtils.sendToast("正在下载")
                    return
                }
                // This check comes after the downloading check, so a blank URL during a download
                // still shows the 正在下载 toast.
                if (baseDownLoadUrl.isNullOrBlank() || downLoadUrl.isNullOrBlank()) {
                    CommonUtils.sendToast("下载地址出错")
                    return
                }
                // The flag is set before the call, so a second tap during the download is turned
                // away. This class never resets it.
                downloading = true
                helpRepository.downLoadFile(
                    baseDownLoadUrl.toString(), downLoadUrl,
                    target, DownloadCallback(this, fileName)
                )
            }
        }
    }

}
