package app.hz.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.util.XToastUtils
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.launch

/**
 * Listener for a download whose outcome is reported through HZActivityViewModel. Both onFail and
 * onDownSuccess clear isDownloading.
 */
class ViewModelDownloadCallback(
    val viewModel: HZActivityViewModel,
    val filePath: String,
    val fileName: String,
) : DownLoadListener {
    override fun onFail(message: String) {
        Log.i("download", "download-error:$message")
        viewModel.isDownloading = false
        XToastUtils.toast(message)
    }

    override fun onDownSuccess(length: Long) {
        Log.i("download", "download-success:$length")
        XToastUtils.toast("下载成功")
        viewModel.isDownloading = false
        // helpFileDir is set before dataState, so anything reacting to dataState already reads
        // the new path.
        viewModel.viewModelScope.launch {
            viewModel.helpFileDir = filePath
            viewModel.dataState.value = fileName
        }
    }

    override fun onStartDownload() {
        XToastUtils.toast("开始下载")
        Log.i("download", "download-start")
    }

    override fun onProgress(progress: Int) {
        //处理下载进度
        Log.i("download", "downloading-$progress")
    }
}
