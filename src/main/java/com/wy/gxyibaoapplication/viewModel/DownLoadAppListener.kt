/*
 * Passes download callbacks into MainViewModel state. Each callback is posted to the view model's
 * handler, so the LiveData values and flags are set on that handler's thread rather than the
 * caller's. A start resets downloadProcess to 0 and progress updates it. Success clears isDownLoad
 * and sets installAPP. Failure clears isDownLoad, posts a failure text and toasts the error.
 */
package com.wy.gxyibaoapplication.viewModel

import com.beltadex.lib_common.net.DownLoadListener
import com.beltadex.lib_common.util.LogUtil

class DownLoadAppListener constructor(val viewModel: MainViewModel) :DownLoadListener{
    override fun onStartDownload() {
        viewModel.handler.post(object :Runnable{
            override fun run() {
                LogUtil.Logi("download-start","download")
                viewModel.downloadProcess.value = 0
            }

        })
    }
    override fun onProgress(progress: Int) {
        viewModel.handler.post(object :Runnable{
            override fun run() {
                LogUtil.Logi("downloading-$progress","download")
               // Only multiples of 20 are published: a progress of 37 is logged but leaves the old
               // value, and 100 shows only if it is reported exactly.
               if (progress %20 == 0){
                   viewModel.downloadProcess.value = progress
               }
            }

        })

    }

    override fun onDownSuccess(totalLength: Long) {
        viewModel.handler.post(object :Runnable{
            override fun run() {
                LogUtil.Logi("download-success-$totalLength","download")
                viewModel.isDownLoad = false
                viewModel.installAPP.value = true
            }

        })
    }

    override fun onFail(errorInfo: String) {
        viewModel.handler.post(object :Runnable{
            override fun run() {
                LogUtil.Logi("download-error:$errorInfo","download")
                viewModel.isDownLoad = false
                viewModel.downLoadFail.value = "下载失败"
                viewModel.setToast(errorInfo)
            }

        })
    }
}
