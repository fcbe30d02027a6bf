package app.hz.coroutine

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import app.http.ProgressListener
import kotlinx.coroutines.launch
import util.showToast

/**
 * Receives download progress callbacks and records a finished download in the view model. onStart
 * is handled as the failure path and onBytesRead as the success path, and both clear
 * viewModel.downloading. Only the success path launches DownloadSuccessTask in viewModelScope to
 * store fileName and fileTitle.
 */
class DownloadCallback(private val viewModel: HZActivityViewModel, private val fileName: String, private val fileTitle: String) : ProgressListener {
    override fun onStart(error: String) {
        Log.i("download", "download-error:$error")
        viewModel.downloading = false
        showToast(error)
    }

    /**
     * contentLength is only logged; the stored values come from the constructor.
     */
    override fun onBytesRead(contentLength: Long) {
        Log.i("download", "download-success:$contentLength")
        showToast("下载成功")
        viewModel.downloading = false

        viewModel.viewModelScope.launch {
            DownloadSuccessTask(viewModel, fileName, fileTitle).run()
        }
    }

    override fun onFinish() {
        showToast("开始下载")
        Log.i("download", "download-start")
    }

    override fun onPercent(percent: Int) {
        Log.i("download", "downloading-$percent")
    }

    private class DownloadSuccessTask(
        private val model: HZActivityViewModel,
        private val fileName: String,
        private val fileTitle: String,
    ) {
        fun run() {
            model.helpFilePath = fileName
            // dataState is set after helpFilePath, so anything reacting to dataState finds the
            // path already stored.
            model.dataState.value = fileTitle
        }
    }
}
