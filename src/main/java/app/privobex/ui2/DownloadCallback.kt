/*
 * Turns download events for a file into view model updates and user feedback. Both outcomes clear
 * the downloading flag and show a toast. On success it also publishes the target directory and the
 * file name to the view model.
 */
package app.privobex.ui2

import android.util.Log
import app.util2.AppUtils2
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.network2.DownloadListener2
import kotlinx.coroutines.launch

class DownloadCallback(
    private val viewModel: GxybMainViewModel,
    private val locationFileDir: String,
    private val fileName: String,
) : DownloadListener2 {

    // HttpUtils.downloadFile reports every failure through onStart, and success through onLength.
    override fun onStart(message: String) {
        Log.i("download", "download-error:$message")
        viewModel.downloading = false
        AppUtils2.toast(message)
    }

    override fun onLength(length: Long) {
        Log.i("download", "download-success:$length")
        AppUtils2.toast("下载成功")
        viewModel.downloading = false
        // helpFileDir is set before dataState, so anything reacting to the new file name already
        // sees the matching directory.
        viewModel.viewModelScope.launch {
            viewModel.helpFileDir = locationFileDir
            viewModel.dataState.value =fileName
        }
    }

    /**
     * This callback shows the "开始下载" toast and logs download-start, so it serves as the start
     * notification.
     */
    override fun onFinish() {
        AppUtils2.toast("开始下载")
        Log.i("download", "download-start")
    }

    override fun onProgress(progress: Int) {
        Log.i("download", "downloading-$progress")
    }
}
