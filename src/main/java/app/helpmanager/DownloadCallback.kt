/*
 * Turns download events into HelpManagerViewModel updates. Failure and success both clear the
 * downloading flag and show a toast. Start shows a toast, and progress is only logged. On success,
 * the flag is cleared before filePath is assigned to downLoadResult.
 */
package app.helpmanager

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.net.DownLoadListener
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import com.wy.gxyibaoapplication.utli.CommonUtils
import kotlinx.coroutines.launch

/**
 * filePath is published to downLoadResult only when the download succeeds.
 */
class DownloadCallback(
    private val viewModel: HelpManagerViewModel,
    private val filePath: String
) : DownLoadListener {

    override fun onFail(errorInfo: String) {
        Log.i("download", "download-error:" + errorInfo)
        viewModel.downloading = false
        CommonUtils.sendToast(errorInfo)
    }

    override fun onDownSuccess(totalLength: Long) {
        Log.i("download", "download-success:$totalLength")
        CommonUtils.sendToast("下载成功")
        viewModel.downloading = false
        // The assignment runs in a coroutine on viewModelScope instead of directly on the thread
        // that delivers the callback.
        viewModel.viewModelScope.launch {
            viewModel.downLoadResult.value = filePath
        }
    }

    override fun onStartDownload() {
        CommonUtils.sendToast("开始下载")

        Log.i("download", "download-start")
    }

    override fun onProgress(progress: Int) {
        Log.i("download", "downloading-$progress")
    }
}
