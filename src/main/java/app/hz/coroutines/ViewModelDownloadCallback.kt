package app.hz.coroutines

import android.util.Log
import androidx.compose.ui.platform.q0_2
import app.network2.DownloadListener2
import app.util2.AppUtils2
import com.wy.gxyibaoapplication.viewModel.HZActivityViewModel
import kotlinx.coroutines.launch

/**
 * Listener for a download whose outcome is reported through HZActivityViewModel. Both onStart and
 * onLength clear isDownloading.
 */
class ViewModelDownloadCallback(
    val viewModel: HZActivityViewModel,
    val filePath: String,
    val fileName: String,
) : DownloadListener2 {
    override fun onStart(message: String) {
        Log.i("download", "download-error:$message")
        viewModel.isDownloading = false
        AppUtils2.toast(message)
    }

    override fun onLength(length: Long) {
        Log.i("download", "download-success:$length")
        AppUtils2.toast("下载成功")
        viewModel.isDownloading = false
        // helpFileDir is set before errorState, so anything reacting to errorState already reads
        // the new path.
        q0_2.e(viewModel).launch {
            viewModel.helpFileDir = filePath
            viewModel.errorState.value = fileName
        }
    }

    override fun onFinish() {
        AppUtils2.toast("开始下载")
        Log.i("download", "download-start")
    }

    override fun onProgress(progress: Int) {
        //处理下载进度
        Log.i("download", "downloading-$progress")
    }
}
