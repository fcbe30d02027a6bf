package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import be.StateFlowFactory
import com.tencent.smtt.sdk.QbSdk
import app.network2.HttpUtils
import lg.AppLogger
import app.helpmanager.DownloadCallback
import app.helpmanager.HelpManagerPagingSource
import app.helpmanager.HelpManagerRepository
import app.viewmodel.BaseViewModel
import app.util2.AppUtils2
import app.privobex.ui2.FileReaderCallback
import java.io.File

class HelpManagerViewModel(val helpRepository: HelpManagerRepository) : BaseViewModel() {

    /**
     * Loads 20 items per page and fetches the next page once the user is within 20 items of the
     * end. cachedIn keeps loaded pages for as long as the ViewModel lives.
     */
    val pagingFlow = Pager(
        PagingConfig(pageSize = 20, prefetchDistance = 20),
        pagingSourceFactory = {
            HelpManagerPagingSource(helpRepository)
        }
    ).flow.cachedIn(viewModelScope)

    val downloadState = StateFlowFactory.create<File?>(null)
    var downloading = false

    fun downloadHelpFile(
        context: ComponentActivity, fileName: String?, downLoadUrl: String?,
        baseDownLoadUrl: String?
    ) {
        // Files are stored under externalCacheDir/helpFile and named by fileName, so a second
        // request opens the local copy instead of downloading it again.
        var filepath: String = context.externalCacheDir.toString() + "/helpFile/" + fileName

        if (File(filepath).exists()) {
            // 本地存在文件直接打开
            AppLogger.log("文件名--filename:" + filepath)
            QbSdk.openFileReader(context, filepath, null, FileReaderCallback())
        } else {
            //创建文件夹并下载
            AppLogger.log("文件开始下载--filename:" + fileName)
            val files = File(context.externalCacheDir.toString() + "/helpFile/")
            if (!files.exists()) {
                files.mkdirs()
            }
            if (fileName != null) {
                val target = File(filepath)
                AppLogger.log("baseDownLoadUrl=" + baseDownLoadUrl + "  downLoadUrl=" + downLoadUrl)
                // Only one download runs at a time; a repeated request just shows a toast.
                if (downloading) {
                    AppUtils2.toast("正在下载")
                    return
                }
                // Checked before the flag is set, so a blank address never leaves downloading
                // stuck at true.
                if (baseDownLoadUrl.isNullOrBlank() || downLoadUrl.isNullOrBlank()) {
                    AppUtils2.toast("下载地址出错")
                    return
                }
                downloading = true
                HttpUtils.downloadFile(
                    baseDownLoadUrl.toString(), downLoadUrl,
                    target, DownloadCallback(this, fileName)
                )
            }
        }
    }

}
