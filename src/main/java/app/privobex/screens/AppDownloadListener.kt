/*
 * Turns download callbacks for an app package into event-bus posts, toasts and changes to the view
 * model's isDownloading flag. A failure, delivered through onStart with its message, clears the
 * flag and posts a fail event. Success also clears the flag and posts an install event carrying
 * the apkPath given at construction. Starting and progress post process events with a percentage.
 */
package app.privobex.screens

import android.util.Log
import app.events.ClientRegistry
import app.viewmodel.BaseViewModel
import app.http.ProgressListener
import com.beltadex.lib_common.bean.EventBusPostData
import com.beltadex.lib_common.util.EventBusEnum
import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel
import app.util2.showToast

internal class AppDownloadListener(
    private val viewModel: GxybMainViewModel,
    private val apkPath: String
) : ProgressListener {
    /**
     * This is the failure path: the message e is logged and shown as a toast, while the fail event
     * itself carries an empty payload.
     */
    override fun onStart(e: String) {
        Log.i("download", "download-error:".plus(e))
        viewModel.isDownloading = false
        ClientRegistry.getDefault().post(
            EventBusPostData(
                EventBusEnum.DOWNLOAD_APP_FAIL,
                ""
            )
        )
        showToast(e)
    }

    override fun onDownSuccess(totalSize: Long) {
        Log.i("download", "download-success:".plus(totalSize))
        showToast("下载成功")
        viewModel.isDownloading = false
        BaseViewModel.launchUI(viewModel) {
            // The apkPath passed at construction is the payload the install event delivers.
            ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.INSTALL_APP, apkPath))
        }
    }

    override fun onStartDownload() {
        showToast("开始下载")
        BaseViewModel.launchUI(viewModel) {
            // The first process event reports 0 as its percentage.
            ClientRegistry.getDefault().post(EventBusPostData(EventBusEnum.DOWNLOAD_APP_PROCESS, 0))
        }
    }

    override fun onProgress(percent: Int) {
        Log.i("download", "downloading-".plus(percent))
        // Only broadcast progress in steps of 20 percent
        if (percent % 20 == 0) {
            BaseViewModel.launchUI(viewModel) {
                ClientRegistry.getDefault().post(
                    EventBusPostData(
                        EventBusEnum.DOWNLOAD_APP_PROCESS,
                        percent
                    )
                )
            }
        }
    }


}
