package app.helpmanager

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel
import kotlinx.coroutines.launch
import app.network2.DownloadListener2
import app.util2.AppUtils2

/**
 * filePath is published to downloadState only when the download succeeds.
 */
class DownloadCallback(
    private val viewModel: HelpManagerViewModel,
    private val filePath: String
) : DownloadListener2 {

    override fun onDownError(msg: String) {
        Log.i("download", "download-error:" + msg)
        // downloading is reset on both error and success, so it is cleared whichever way the
        // download ends.
        viewModel.downloading = false
        AppUtils2.showToast(msg)
    }

    override fun onDownSuccess(length: Long) {
        Log.i("download", "download-success:$length")
        AppUtils2.showToast("下载成功")
        viewModel.downloading = false
        // viewModelScope runs this on the main thread, and skips it once the ViewModel is cleared.
        viewModel.viewModelScope.launch {
            viewModel.downloadState.value = filePath
        }
    }

    override fun onDownStart() {
        AppUtils2.showToast("开始下载")

        Log.i("download", "download-start")
    }

    /**
     * Progress is only logged, never shown.
     */
    override fun onDownProgress(progress: Int) {
        Log.i("download", "downloading-$progress")
    }
}
