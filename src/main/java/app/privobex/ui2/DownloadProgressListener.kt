/*
 * Turns download callbacks for one file into toasts, log lines and EventBus posts. A start posts
 * progress 0, progress posts at steps of 20, and success posts an install event with the file
 * name. Failure posts DOWNLOAD_APP_FAIL. Success and failure both set viewModel.ready to false.
 */
package app.privobex.ui2

import android.util.Log
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.net.DownLoadListener
import com.wy.gxyibaoapplication.utli.CommonUtils
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import org.greenrobot.eventbus.EventBus

class DownloadProgressListener(
    private val viewModel: GxybMainViewModel,
    private val fileName: String,
) : DownLoadListener {
    /**
     * Handled as a failure: clears ready, posts DOWNLOAD_APP_FAIL and shows errorInfo as a toast.
     */
    override fun onFail(errorInfo: String) {
        Log.i("download", "download-error:$errorInfo")
        viewModel.ready = false
        EventBus.getDefault().post(EventBusPostData(EventBusEnum.DOWNLOAD_APP_FAIL, ""))
        CommonUtils.sendToast(errorInfo)
    }

    override fun onDownSuccess(totalLength: Long) {
        Log.i("download", "download-success:$totalLength")
        CommonUtils.sendToast("下载成功")
        viewModel.ready = false
        // The install post goes through launchUI rather than running directly inside this
        // callback.
        viewModel.launchUI {
            PostInstallEventCoroutine(
                fileName
            ).run()
        }
    }

    override fun onStartDownload() {
        CommonUtils.sendToast("开始下载")
        viewModel.launchUI { PostStartEventCoroutine().run() }
    }

    override fun onProgress(progress: Int) {
        Log.i("download", "downloading-$progress")
        // Only multiples of 20 are posted: 0, 20 … 100 reach listeners, while 37 is only logged.
        if (progress % 20 == 0) {
            viewModel.launchUI {
                PostProgressEventCoroutine(
                     progress
                ).run()
            }
        }
    }
}
